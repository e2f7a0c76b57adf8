/*
 * Extends BaseRecord with one mutable long timestamp field.
 */
package com.android.launcher3;

public final class TimestampRecord extends BaseRecord {
    public long timestamp;
}
