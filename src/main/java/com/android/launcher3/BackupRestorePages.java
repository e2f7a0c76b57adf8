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
 * picked ".backup" archive): the pages stand under the names the first commit's route lines call
 * (SpecUtils.specRoute, MutableStateHolder.navigateToUri); this class holds their shared rows.
 */
public final class BackupRestorePages {
    private BackupRestorePages() {
    }

    static void text(String text, Composer composer) {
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
