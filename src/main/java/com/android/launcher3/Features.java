package com.android.launcher3;

/** What the gestures page and the clock icon may offer on this device. */
public final class Features {
    /** The accessibility service can lock the screen (GLOBAL_ACTION_LOCK_SCREEN, API 28: FeatureFlags.isAtLeastApi28). */
    public static final boolean accessibilityLockAvailable = FeatureFlags.isAtLeastApi28();
    /** Animated clock icons are supported (the flag the clock drawables read, FeatureFlags.DYNAMIC_CLOCKS). */
    public static final boolean clockSupport = FeatureFlags.DYNAMIC_CLOCKS;
    /** The clock icon's second hand is hidden (Launcher3's DISABLE_SECONDS: it would redraw every second). */
    public static final boolean hideClockSecondHand = true;

    private Features() {
    }
}
