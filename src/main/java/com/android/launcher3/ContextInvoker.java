package com.android.launcher3;

import android.content.ComponentName;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import projekt.launcher.R;
import static com.android.launcher3.AppSelectionPage.*;

/**
 * The settings page that the first commit's route line calls under this name (NavRouteContent /
 * SettingsScreenLambda), written here (no first-commit file shows its body). The first
 * commit's other calls under this name are to other members (the name is an R8 bag), none built here.
 */
public final class ContextInvoker {
    private ContextInvoker() {
    }

    public static void invokeContent(final ContextCaptureKey nav, Composer composer, final int changed) {
        composer = composer.startRestartGroup(-1224578145);
        Function1 save = ids -> {
            Set<String> components = new LinkedHashSet<>();
            for (Object id : (List) ids) {
                components.add(((ComponentName) id).flattenToString());
            }
            LauncherHelper.getPrefsHolder().preferences.edit().putStringSet("locked_apps", components).apply();
            return Unit.INSTANCE;
        };
        show(nav, StringResources_androidKt.stringResource(R.string.locked_apps_title, composer, 0), stored("locked_apps"), save, 1, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                invokeContent(nav, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
