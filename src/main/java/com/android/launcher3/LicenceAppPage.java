package com.android.launcher3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;

/**
 * The licence app's debugging page (route "lapp_debug", on the debugging page): whether the
 * LauncherKey app is installed and the status its last key check stored (App.getIconSize(), -1
 * when none came), and a top-bar action that runs the check again (LauncherHelper.scheduleKeyWorker).
 * It only reads and re-runs the check: the licence is granted or refused by the check alone.
 */
public final class LicenceAppPage {
    static final String KEY_APP = "projekt.launcher.launcherkey";

    private LicenceAppPage() {
    }

    public static void show(final ContextCaptureKey nav, Composer composer, final int changed) {
        composer = composer.startRestartGroup(-1893457424);
        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean installed;
        try {
            context.getPackageManager().getPackageInfo(KEY_APP, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        final String installedText = context.getString(R.string.lapp_debug_installed, context.getString(installed ? R.string.lapp_debug_yes : R.string.lapp_debug_no));
        final String statusText = context.getString(R.string.lapp_debug_status, LauncherHelper.getApp().getIconSize());
        Function3<PaddingValues, Composer, Integer, Unit> content = (padding, c, ch) -> {
            Function3<Object, Composer, Integer, Unit> rows = (column, c2, ch2) -> {
                line(installedText, c2);
                line(statusText, c2);
                return Unit.INSTANCE;
            };
            // Defaults: arrangement, alignment.
            ColumnKt.Column(PaddingKt.padding(Modifier.Companion, padding), null, null, (Function3) rows, c, 0, 6);
            return Unit.INSTANCE;
        };
        Function3<Object, Composer, Integer, Unit> actions = (row, c, ch) -> {
            BackupRestorePages.actionButton(StringResources_androidKt.stringResource(R.string.lapp_debug_check, c, 0), true, () -> {
                LauncherHelper.scheduleKeyWorker();
                return Unit.INSTANCE;
            }, c);
            return Unit.INSTANCE;
        };
        PreferenceScaffold.Screen(StringResources_androidKt.stringResource(R.string.pref_lapp_debug, composer, 0), null, actions, 0, nav,
                null, content, composer, 0, 42);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                show(nav, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    private static void line(String text, Composer composer) {
        Modifier padded = (Modifier) ComposeCalls.call(PaddingKt.class, "padding-3ABfNKs", Modifier.Companion, 16f);
        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", text, padded, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffc);
    }
}
