package com.android.launcher3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.accessibility.AccessibilityManager;

/** Package checks of the drawer (AllAppsModel); whether accessibility is on. */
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

    /** Whether an accessibility service is on (Launcher3's AccessibilityManagerCompat.isAccessibilityEnabled). */
    public static boolean isAccessibilityEnabled(Context context) {
        return ((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled();
    }
}
