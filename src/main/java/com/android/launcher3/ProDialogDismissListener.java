/*
 * When the dialog is dismissed, stores true under has_shown_pro_dialog in the preferences held by
 * LauncherHelper.
 */
package com.android.launcher3;

import android.content.DialogInterface;
import android.view.animation.PathInterpolator;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

public final class ProDialogDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        PathInterpolator pathInterpolator = ProjektLauncher.INTERPOLATOR;
        HashSet hashSet = App.pendingPackages;
        // SharedPreferences.apply updates the in-memory value at once and writes it to disk in the
        // background.
        LauncherHelper.getPrefsHolder().preferences.edit().putBoolean("has_shown_pro_dialog", true).apply();
    }
}
