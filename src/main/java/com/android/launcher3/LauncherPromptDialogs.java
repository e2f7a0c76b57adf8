package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import android.view.ContextThemeWrapper;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * Kinds 0 and 1 of LauncherSupplier, moved out verbatim (nothing creates them; DialogBuilder, LauncherDialog,
 * DismissHandler, LauncherDialogClickHandler and DialogClickHandler(int) exist nowhere): the desktop-lock
 * confirmation dialog (0) and the purchase-verified dialog (1). Stays on the left-out list.
 */
public final class LauncherPromptDialogs implements Function0 {

    public final int type;
    public final ProjektLauncher launcher;

    public LauncherPromptDialogs(ProjektLauncher projektLauncher, int i) {
        this.type = i;
        this.launcher = projektLauncher;
    }

    @Override
    public final Object invoke() {
        // The dark alert theme replaces this only when the main color is marked dark.
        int lightTheme = R.style.Theme_AppCompat_Light_Dialog_Alert;
        ProjektLauncher launcher = this.launcher;
        switch (this.type) {
            case 0: {
                // Confirmation dialog for locking the desktop pages
                int theme = ThemeUtils.getAttrBoolean(launcher, R.attr.isMainColorDark)
                        ? R.style.Theme_AppCompat_Dialog_Alert : lightTheme;
                DialogBuilder builder = new DialogBuilder(new ContextThemeWrapper(launcher, theme));
                builder.setTitle(R.string.pages_lock_desktop_title);
                builder.setMessage(R.string.pages_lock_desktop_message);
                builder.setPositiveButton(R.string.pages_lock_desktop_positive, new DialogClickHandler(2));
                builder.setNeutralButton(R.string.pages_lock_desktop_neutral, new LauncherDialogClickHandler(launcher, 1));
                builder.setNegativeButton(R.string.pages_lock_desktop_negative,
                        new LauncherDialogClickHandler(launcher, 2));
                LauncherDialog dialog = builder.create();
                launcher.showDialog(dialog);
                return dialog;
            }
            case 1: {
                // Dialog shown once a purchase has been verified
                int theme = ThemeUtils.getAttrBoolean(launcher, R.attr.isMainColorDark)
                        ? R.style.Theme_AppCompat_Dialog_Alert : lightTheme;
                DialogBuilder builder = new DialogBuilder(new ContextThemeWrapper(launcher, theme));
                builder.setTitle(R.string.pro_purchase_verified);
                builder.setMessage(R.string.pro_purchase_verified_message);
                builder.setOnDismissListener(new DismissHandler());
                builder.setPositiveButton(R.string.ok, new LauncherDialogClickHandler(launcher, 0));
                builder.setNeutralButton(android.R.string.cancel, new DialogClickHandler(0));
                builder.setNegativeButton(R.string.later, new DialogClickHandler(1));
                LauncherDialog dialog = builder.create();
                launcher.showDialog(dialog);
                return dialog;
            }
            default:
                return null;
        }
    }
}
