package com.android.launcher3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Loads drawables of other packages through the package manager (the icon pack's resources and
 * the apps' own icons).
 */
public final class ThemeIconLoader {
    private ThemeIconLoader() {
    }

    /** The drawable resId of package pack, from the package manager's cache; null if it has none. */
    public static Drawable getThemedDrawable(Context context, String pack, int resId) {
        return context.getPackageManager().getDrawable(pack, resId, null);
    }

    /** The application icon of packageName drawn with the given theme (null: the package's own). */
    public static Drawable getThemedPair(Context context, String packageName, Resources.Theme theme)
            throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
        if (info.icon == 0) {
            return null;
        }
        return pm.getResourcesForApplication(info).getDrawable(info.icon, theme);
    }

    /** The application icon of packageName, or null if it is not installed. */
    public static Drawable getPackageDrawable(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
