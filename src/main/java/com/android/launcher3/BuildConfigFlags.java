package com.android.launcher3;

import android.content.pm.PackageManager;
import android.os.Build;

/** Flags fixed by the platform the launcher runs on, and small package checks. */
public final class BuildConfigFlags {
    /** Before Oreo there are no adaptive icons, so the icon back-shape settings don't apply. */
    public static final boolean legacy = Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    /** From Oreo MR1 the wallpaper reports whether it suits dark text and a dark theme. */
    public static final boolean isDarkFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;

    private BuildConfigFlags() {
    }

    public static boolean isPackageInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** How long the launcher waits on a pending operation, in seconds. */
    public static int timeoutSeconds() {
        return 10;
    }
}
