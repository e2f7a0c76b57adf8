package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import projekt.launcher.R;
import static com.android.launcher3.AppSelectionPage.*;

/**
 * The settings page that the first commit's route line calls under this name (NavRouteContent /
 * SettingsScreenLambda), written here (no first-commit file shows its body). The first
 * commit's other calls under this name are to other members (the name is an R8 bag), none built here.
 */
public final class ScreenContent {
    private ScreenContent() {
    }

    public static void renderScreen(final ContextCaptureKey nav, Composer composer, final int changed) {
        composer = composer.startRestartGroup(-1418802339);
        show(nav, StringResources_androidKt.stringResource(R.string.hidden_apps_title, composer, 0), stored("all_apps_hide"),
                new NoOpValueHandler(13), 0, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                renderScreen(nav, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
