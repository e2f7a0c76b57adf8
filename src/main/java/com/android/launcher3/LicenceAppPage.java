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
 * It only reads and re-runs the check: the licence is granted or refused by the check alone. The page
 * stands under the name the first commit's route line calls (ComposeLauncherUtils.settingsRoute); this
 * class holds its key and row helper.
 */
public final class LicenceAppPage {
    static final String KEY_APP = "projekt.launcher.launcherkey";

    private LicenceAppPage() {
    }

    static void line(String text, Composer composer) {
        Modifier padded = (Modifier) ComposeCalls.call(PaddingKt.class, "padding-3ABfNKs", Modifier.Companion, 16f);
        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", text, padded, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffc);
    }
}
