package com.android.launcher3;

/** Timing helper of the fade-through transition: the outgoing share of a duration. */
public class PackageWaitKt {
    /** 35 percent of the duration in milliseconds, truncated (300 gives 105). */
    public static int scaleToThirtyFivePercent(int durationMillis) {
        return (int) (durationMillis * 0.35f);
    }
}
