/*
 * Orders ItemInfo objects first by container value, then, within one shared container, by a key
 * that depends on that value; matching containers other than -101 and -100 compare as equal,
 * result 0.
 */
package com.android.launcher3;

import java.util.Comparator;

public final class ItemComparator implements Comparator {

    public final int screenMultiplier;
    public final int cellMultiplier;

    public ItemComparator(int screenMultiplier, int cellMultiplier) {
        this.screenMultiplier = screenMultiplier;
        this.cellMultiplier = cellMultiplier;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        ItemInfo first = (ItemInfo) o1;
        ItemInfo second = (ItemInfo) o2;
        long container = first.container;
        long otherContainer = second.container;
        int result = 0;
        if (container == otherContainer) {
            int containerId = (int) container;
            switch (containerId) {
                case -101:
                {
                    // For container -101, only screenId decides the order, and cell positions are
                    // ignored.
                    result = java.lang.Long.compare(first.screenId, second.screenId);
                } break;
                case -100:
                {
                    // Grid position: screen first, then row, then column.
                    long screenFactor = this.screenMultiplier;
                    int cellFactor = this.cellMultiplier;
                    // Example: with screenMultiplier 100 and cellMultiplier 10, screen 1, row 2,
                    // column 3 gives key 123, after 122 (column 2). The key follows screen, then
                    // row, then column only while cellX stays below cellMultiplier and the row
                    // part stays below screenMultiplier.
                    result = java.lang.Long.compare(
                            first.screenId * screenFactor + first.cellY * cellFactor + first.cellX,
                            second.screenId * screenFactor + second.cellY * cellFactor + second.cellX);
                } break;
            }
        } else {
            // Items in different containers are ordered by container value alone, whatever their
            // positions.
            result = java.lang.Long.compare(container, otherContainer);
        }
        return result;
    }
}
