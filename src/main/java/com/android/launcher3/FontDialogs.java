package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;

import projekt.launcher.R;

/**
 * The typography page's font reset dialog (NavRouteContent's typography route shows it while a
 * reset waits for confirmation): the settings' confirm dialog titled with the "Reset font" row's
 * title. onConfirm runs the pending reset, onDismiss drops it.
 */
public final class FontDialogs {
    private FontDialogs() {
    }

    public static void showResetDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        String title = StringResources_androidKt.stringResource(R.string.theming_category_font_clear_title, composer, 0);
        // The two actions' change bits move one slot up: ConfirmDialog takes the title first.
        LauncherUtils.ConfirmDialog((changed << 3) & 0x3f0, composer, onConfirm, onDismiss, title);
    }
}
