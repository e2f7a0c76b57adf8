package com.android.launcher3;

import java.util.Comparator;

/**
 * Orders items by their place: rank first, then row, then column.
 */
public final class ItemPositionComparator implements Comparator<ItemInfo> {
    @Override
    public int compare(ItemInfo lhs, ItemInfo rhs) {
        if (lhs.rank != rhs.rank) {
            return Integer.compare(lhs.rank, rhs.rank);
        }
        if (lhs.cellY != rhs.cellY) {
            return Integer.compare(lhs.cellY, rhs.cellY);
        }
        return Integer.compare(lhs.cellX, rhs.cellX);
    }
}
