package com.android.launcher3;

/**
 * A node of the layout tree as the ordering comparators read it (Compose's LayoutNode): its parent,
 * its place order among its siblings (getDepth) and its depth in the tree (order).
 */
public abstract class SortKey {
    public int order;

    public abstract SortKey getParent();

    public abstract int getDepth();
}
