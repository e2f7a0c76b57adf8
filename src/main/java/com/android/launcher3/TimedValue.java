/*
 * Immutable pair of a long timestamp and the ValueSnapshot recorded at that time.
 */
package com.android.launcher3;

public final class TimedValue {
    public final long timestamp;
    public final ValueSnapshot value;

    public TimedValue(long timestamp, ValueSnapshot value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
