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
 * The settings screens' permission rationale (the callers' StateFactory.showCalendarRationale /
 * showLocationRationale): an alert dialog with the rationale text, OK to go on and Cancel to close.
 */
public final class PermissionRationaleDialog {
    private PermissionRationaleDialog() {
    }

    public static void show(String text, Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        composer.startReplaceableGroup(-1838217605);
        Function2<Composer, Integer, Unit> confirm = (c, f) -> {
            button(StringResources_androidKt.stringResource(R.string.ok, c, 0), onConfirm, c);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> dismiss = (c, f) -> {
            button(StringResources_androidKt.stringResource(R.string.cancel, c, 0), onDismiss, c);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> body = (c, f) -> {
            text(text, c);
            return Unit.INSTANCE;
        };
        // Defaults (mask 0x3fb4): modifier, icon, title, shape, the four colours, elevation, properties.
        ComposeCalls.call(androidx.compose.material3.AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
                onDismiss, confirm, null, dismiss, null, null, body, null, 0L, 0L, 0L, 0L, 0f, null,
                composer, 0, 0, 0x3fb4);
        composer.endReplaceableGroup();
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
