package com.android.launcher3;

import android.content.Context;
import android.net.Uri;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import projekt.launcher.R;
import static com.android.launcher3.BackupRestorePages.*;

/**
 * The settings page that the first commit's route line calls under this name (NavRouteContent /
 * SettingsScreenLambda), written here (no first-commit file shows its body). The first
 * commit's other calls under this name are to other members (the name is an R8 bag), none built here.
 */
public final class MutableStateHolder {
    private MutableStateHolder() {
    }

    /**
     * The restore page: unpacks the archive at uri once (the UriLoadCoroutine effect runs
     * RestoreBackupContinuation, which publishes a BackupCallback's RestoreState), then shows the
     * first commit's restore options (BackupOptionsContent's body: the archive's preview and a
     * checkbox per part it holds, BackupClickHandler kinds 0 wallpaper, 1 settings, 2 home-screen
     * icons) and its floating restore button (ComposeLambdaImpl kind 4, BackupOptionsContent kind 0:
     * PreferenceActions kind 9, restoreProfile). An archive that can't be read says so.
     */
    public static void navigateToUri(final ContextCaptureKey nav, final Uri uri, Composer composer, final int changed) {
        composer = composer.startRestartGroup(-1893457423);
        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new BackupCallback();
            composer.updateRememberedValue(remembered);
        }
        final BackupCallback callback = (BackupCallback) remembered;
        EffectsKt.LaunchedEffect(uri, new UriLoadCoroutine(context, uri, null, callback), composer, 0);
        // collectAsState's state is a MutableState underneath: the first commit's restore options take it as one.
        final MutableState state = (MutableState) SnapshotStateKt.collectAsState(callback.state, null, composer, 0, 1);
        final RestoreState restore = (RestoreState) state.getValue();
        final Function3 options = new BackupOptionsContent(state, callback, context, 1);
        Function3<PaddingValues, Composer, Integer, Unit> content = (padding, c, ch) -> {
            if (restore.getFailed()) {
                ColumnKt.Column(PaddingKt.padding(Modifier.Companion, padding), null, null, (Function3) (Function3<Object, Composer, Integer, Unit>) (column, c2, ch2) -> {
                    text(StringResources_androidKt.stringResource(R.string.backup_reset_restore_invalid, c2, 0), c2);
                    return Unit.INSTANCE;
                }, c, 0, 6);
                return Unit.INSTANCE;
            }
            options.invoke(padding, c, 0);
            return Unit.INSTANCE;
        };
        Function2 restoreButton = ComposableLambdaKt.rememberComposableLambda(-1299527669, true,
                new ComposeLambdaImpl(callback, context, state, 4), composer, 0);
        // Defaults: modifier, actions (the restore is the floating button), variant, back action.
        PreferenceScaffold.Screen(StringResources_androidKt.stringResource(R.string.backup_restore_title, composer, 0), null, null, 0,
                nav, null, restoreButton, content, composer, 0, 46);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                navigateToUri(nav, uri, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
