package com.android.launcher3;

import android.os.Build;

/**
 * What the platform offers for the system bars and the back gesture, read once from the SDK level.
 */
public final class NavFlags {
    /** The gesture navigation contract (icon position sent back to the closing app) exists from Android 11 on. */
    public static final boolean gestureContractEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    /** SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists from Android 8 on. */
    public static final boolean lightNavBarSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    /** SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from Android 6 on. */
    public static final boolean lightStatusBarSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    private NavFlags() {
    }
}
