/*
 * Immutable EventData carrying one long timestamp set at construction.
 */
package com.android.launcher3;

public final class TimestampHolder implements EventData {

    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
