/*
 * A plain mutable holder for seven long offsets, with no logic of its own.
 */
package com.android.launcher3;

public final class MemoryOffsets {

    public long baseOffset;

    public long addressOffset;

    public long capacityOffset;

    public long headerOffset;

    public long dataOffset;

    public long flagsOffset;

    public long sizeOffset;
}
