package com.android.launcher3;

import android.content.pm.PackageManager;

/** Package checks of the drawer (AllAppsModel). */
public final class Utils {
    private Utils() {
    }

    /** Whether the package is installed and enabled (Launcher3's PackageManagerHelper.isAppEnabled). */
    public static boolean isPackageEnabled(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
