package com.android.launcher3;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Asks the package manager whether an app is turned off: disabled (as a whole or just the
 * component) or suspended.
 */
public final class SystemAppChecks {
    private SystemAppChecks() {
    }

    /** The process's application (the first commit's NavigationUtils.getCurrentApplication) asks. */
    private static PackageManager packageManager() {
        return NavigationUtils.getCurrentApplication().getPackageManager();
    }

    /** An app that is not installed counts as disabled. */
    public static boolean isDisabledApp(ComponentName componentName) {
        PackageManager pm = packageManager();
        // The first commit's LauncherUtils.isAppEnabled: a package that is not installed counts as disabled.
        if (!LauncherUtils.isAppEnabled(pm, componentName.getPackageName())) {
            return true;
        }
        try {
            int state = pm.getComponentEnabledSetting(componentName);
            return state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static boolean isSuspendedApp(ComponentName componentName) {
        PackageManager pm = packageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(componentName.getPackageName(), 0);
            // The first commit's ByteReader.isExternalApp tests FLAG_SUSPENDED (0x40000000).
            return ByteReader.isExternalApp(info);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
