package com.android.launcher3;

/**
 * A semantics node as the bounds comparators read it: its bounds, and the layout node it belongs to.
 */
public abstract class LayoutNode2 {
    public SortKey sortKey;

    public abstract BoundsRect getBounds();
}
