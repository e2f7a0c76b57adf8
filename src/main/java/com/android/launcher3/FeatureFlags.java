package com.android.launcher3;

import android.os.Build;

public abstract class FeatureFlags {
    public static final AccessibilityKey magnifierPositionInRoot = new AccessibilityKey("MagnifierPositionInRoot");

    /**
     * Returns true on API level 28 and above.
     */
    public static boolean isAtLeastApi28() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
