package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;

/**
 * The locked setting of ComposableUtils.renderSwitch (CompositionLocals.LocalIsLocked says whether a switch is
 * locked): showDialog is the dialog a locked switch opens instead of toggling: the pro feature's title and message,
 * and OK to dismiss it.
 */
public final class PreferenceDialogs {
    private PreferenceDialogs() {
    }

    /** flag (default false, mask bit 1) is not read by the dialog. */
    public static void showDialog(boolean flag, Function0 onDismiss, Composer composer, int changed, int defaults) {
        String title = StringResources_androidKt.stringResource(R.string.pro_feature, composer, 0);
        String message = StringResources_androidKt.stringResource(R.string.pro_feature_msg, composer, 0);
        String ok = StringResources_androidKt.stringResource(R.string.ok, composer, 0);
        Function3<Object, Composer, Integer, Unit> okLabel = (row, c, f) -> {
            PermissionRationaleDialog.text(ok, c);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> confirm = (c, f) -> {
            ComposeCalls.call(androidx.compose.material3.ButtonKt.class, "TextButton", onDismiss, null, false, null, null,
                    null, null, null, null, okLabel, c, 0, 510);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> titleSlot = (c, f) -> {
            PermissionRationaleDialog.text(title, c);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> textSlot = (c, f) -> {
            PermissionRationaleDialog.text(message, c);
            return Unit.INSTANCE;
        };
        // Modifier, dismiss button, icon, shape, colours, elevation and properties take their defaults.
        DialogComposables.alertDialog(onDismiss, confirm, null, null, null, titleSlot, textSlot, null, 0L, 0L, 0L, 0L, 0.0f, null,
                composer, 0, 0, 16284);
    }
}
