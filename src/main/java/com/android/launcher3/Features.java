package com.android.launcher3;

import android.os.Build;

/** What the gestures page and the clock icon may offer on this device. */
public final class Features {
    /** The accessibility service can lock the screen (GLOBAL_ACTION_LOCK_SCREEN, API 28). */
    public static final boolean accessibilityLockAvailable = Build.VERSION.SDK_INT >= 28;
    /** Animated clock icons are supported. */
    public static final boolean clockSupport = true;
    /** The clock icon's second hand is hidden (Launcher3's DISABLE_SECONDS: it would redraw every second). */
    public static final boolean hideClockSecondHand = true;

    private Features() {
    }
}
