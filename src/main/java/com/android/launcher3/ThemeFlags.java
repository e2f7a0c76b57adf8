package com.android.launcher3;

import android.os.Build;

/**
 * What the platform offers for theming, read once from the SDK level.
 */
public final class ThemeFlags {
    /** A system-wide dark theme exists from Android 10 on. */
    public static final boolean followSystemDark = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /** Dynamic (Material You) system colors exist from Android 12 on. */
    public static final boolean dynamicColorEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    public static final boolean followSystemColor = dynamicColorEnabled;
    /** Wallpaper colors can be read from Android 8.1 on. */
    public static final boolean wallpaperColor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;

    private ThemeFlags() {
    }
}
