package com.android.launcher3;

import android.os.Build;
import android.os.UserManager;

/**
 * Whether the user has unlocked the device since boot (LauncherUtils2.loadFlag): once seen
 * unlocked it stays so; the user manager is fetched on demand and dropped after use.
 */
public final class DirectBootState {
    public static volatile boolean userUnlocked;
    public static UserManager userManager;

    /** Direct boot, with its locked state before the first unlock, exists from API 24. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
