package com.android.launcher3;

import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;

/**
 * The backup page (route "backup") and the restore page (route "restore/{uri}", opened with a
 * picked ".backup" archive).
 */
public final class BackupRestorePages {
    private BackupRestorePages() {
    }

    /**
     * The backup page: the preview and the three switches of what goes in (ThemeBackupComposable
     * kind 3, on a BackupController), and a top-bar action that asks where to save the archive and
     * writes it there (BackupArchive.write).
     */
    public static void backup(final ContextCaptureKey nav, Composer composer, final int changed) {
        composer = composer.startRestartGroup(-1893457422);
        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new BackupController(SnapshotStateKt.mutableStateOf(new SettingsBackupState(false, null, true, true, true),
                    SnapshotStateKt.structuralEqualityPolicy()));
            composer.updateRememberedValue(remembered);
        }
        final BackupController controller = (BackupController) remembered;
        final MutableState state = controller.state;
        Function1<Uri, Unit> onPicked = uri -> {
            if (uri != null) {
                BackupArchive.write(context, uri, state);
            }
            return Unit.INSTANCE;
        };
        final ManagedActivityResultLauncher picker = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.CreateDocument("application/octet-stream"), onPicked, composer, 0);
        final Function3 body = new ThemeBackupComposable(context, state, controller, 3);
        Function3<PaddingValues, Composer, Integer, Unit> content = (padding, c, ch) -> {
            body.invoke(new ScaffoldPadding(padding), c, 0);
            return Unit.INSTANCE;
        };
        Function3<Object, Composer, Integer, Unit> actions = (row, c, ch) -> {
            String name = "Launcher_" + new SimpleDateFormat("yyyy-MM-dd_HH-mm", Locale.US).format(new Date()) + ".backup";
            actionButton(StringResources_androidKt.stringResource(R.string.backup_create, c, 0),
                    !((SettingsBackupState) state.getValue()).isProcessing, () -> {
                        picker.launch(name);
                        return Unit.INSTANCE;
                    }, c);
            return Unit.INSTANCE;
        };
        // Defaults: modifier, variant, back action.
        PreferenceScaffold.Screen(StringResources_androidKt.stringResource(R.string.backup_settings, composer, 0), null, actions, 0, nav,
                null, content, composer, 0, 42);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                backup(nav, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The restore page: unpacks the archive at uri once (the UriLoadCoroutine effect runs
     * RestoreBackupContinuation, which publishes a BackupCallback's RestoreState), then shows the
     * first commit's restore options (BackupOptionsContent's body: the archive's preview and a
     * checkbox per part it holds, BackupClickHandler kinds 0 wallpaper, 1 settings, 2 home-screen
     * icons) and its floating restore button (ComposeLambdaImpl kind 4, BackupOptionsContent kind 0:
     * PreferenceActions kind 9, restoreProfile). An archive that can't be read says so.
     */
    public static void restore(final ContextCaptureKey nav, final Uri uri, Composer composer, final int changed) {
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
                restore(nav, uri, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    private static void text(String text, Composer composer) {
        Modifier padded = (Modifier) ComposeCalls.call(PaddingKt.class, "padding-3ABfNKs", Modifier.Companion, 16f);
        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", text, padded, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffc);
    }

    /** A text button in the top bar. */
    static void actionButton(final String label, boolean enabled, Function0<Unit> onClick, Composer composer) {
        Function3<Object, Composer, Integer, Unit> content = (row, c, ch) -> {
            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", label, null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x1fffe);
            return Unit.INSTANCE;
        };
        // Defaults: modifier, shape, colours, elevation, border, padding, interactions.
        androidx.compose.material3.ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null, (Function3) content,
                composer, 0, 506);
    }
}
