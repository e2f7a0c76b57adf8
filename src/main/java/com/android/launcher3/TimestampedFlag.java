/*
 * Immutable holder of start and end millis values plus an enabled flag, with no behaviour of its
 * own.
 */
package com.android.launcher3;

public final class TimestampedFlag {

    public final long startMillis;
    public final long endMillis;
    public final boolean isEnabled;

    public TimestampedFlag(long startMillis, long endMillis, boolean isEnabled) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.isEnabled = isEnabled;
    }
}
