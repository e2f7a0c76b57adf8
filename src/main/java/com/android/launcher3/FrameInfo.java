/*
 * Immutable record pairing a LayoutNode2 owner with left, top, right and bottom bounds and a
 * timestamp.
 */
package com.android.launcher3;

public final class FrameInfo {
    public final int bottom;
    public final int left;
    public final LayoutNode2 owner;
    public final int right;
    public final long timestamp;
    public final int top;

    /**
     * Arguments run owner, left, top, right, bottom, timestamp, unlike the order the fields are
     * declared in.
     */
    public FrameInfo(LayoutNode2 owner, int left, int top, int right, int bottom, long timestamp) {
        this.owner = owner;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.timestamp = timestamp;
    }
}
