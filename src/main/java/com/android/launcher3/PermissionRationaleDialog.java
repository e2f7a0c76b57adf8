package com.android.launcher3;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;

/**
 * A dialog's text button and text (the settings' dialogs; the permission rationale dialogs themselves
 * are ComposeFunctions').
 */
public final class PermissionRationaleDialog {
    private PermissionRationaleDialog() {
    }

    /** A dialog's text button. */
    public static void button(String label, Function0 onClick, Composer composer) {
        Function3<Object, Composer, Integer, Unit> content = (scope, c, f) -> {
            text(label, c);
            return Unit.INSTANCE;
        };
        // Defaults (mask 510): modifier, enabled, shape, colours, elevation, border, padding, interactions.
        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) content, composer, 0, 510);
    }

    public static void text(String value, Composer composer) {
        // Every argument after the text takes its default (mask 0x1fffe).
        ComposeCalls.call(TextKt.class, "Text--4IGK_g", value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
    }
}
