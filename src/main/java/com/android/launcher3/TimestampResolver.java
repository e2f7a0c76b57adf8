package com.android.launcher3;

public interface TimestampResolver {
    /**
     * Turns the two values into a single timestamp using the given clock context.
     */
    long resolve(long j, long j2, ClockContext clockContext);
}
