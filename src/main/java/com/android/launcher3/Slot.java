package com.android.launcher3;

/**
 * Mutable record of a data object, its size, a time in milliseconds and an index.
 */
public final class Slot {
    public Object data;
    public int size;
    public long timeMillis;
    public int index;
}
