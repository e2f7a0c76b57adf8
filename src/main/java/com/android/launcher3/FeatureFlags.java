package com.android.launcher3;

import android.os.Build;

public abstract class FeatureFlags {
    /** Private space (a hidden second profile) is offered from Android 15 (API 35) on. */
    public static final boolean PRIVATE_SPACE_ENABLED = Build.VERSION.SDK_INT >= 35;

    public static final AccessibilityKey magnifierPositionInRoot = new AccessibilityKey("MagnifierPositionInRoot");

    /**
     * Returns true on API level 28 and above.
     */
    public static boolean isAtLeastApi28() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
