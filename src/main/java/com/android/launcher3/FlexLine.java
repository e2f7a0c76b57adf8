/*
 * Holds one line of measured items in a flex-style layout and computes where each item goes. The
 * constructor takes crossSize as the largest cross-axis extent among the items. layoutItems then
 * places the items one after another along the main axis and aligns each on the cross axis.
 * shiftBy later moves the whole line along the main axis. Positions live as pairs in one int
 * array, so layoutItems must run before they are read.
 */
package com.android.launcher3;

import java.util.List;

public final class FlexLine {
    public final boolean isVertical;
    public final Object key;
    public final List items;
    public final int crossSize;
    public final MeasureFunction horizontalAlignment;
    public final Bias verticalAlignment;
    public final int startIndex;
    public final int endIndex;
    public final long mainSize;
    public final boolean reversed;
    public final LayoutConfig config;
    public int mainAxisPosition;
    public int mainAxisMax;
    public final int[] positions;

    public FlexLine(int startIndex, int endIndex, List items, long mainSize, Object key, ConfigHolder type, MeasureFunction horizontalAlignment, Bias verticalAlignment, LayoutConfig config, boolean reversed) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.items = items;
        this.mainSize = mainSize;
        this.key = key;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.config = config;
        this.reversed = reversed;
        // Only ConfigHolder.Vertical gives a vertical line; any other type is laid out
        // horizontally.
        this.isVertical = type == ConfigHolder.Vertical;
        int size = this.items.size();
        int maxOfCross = 0;
        for (int index = 0; index < size; index++) {
            SizedLayout item = (SizedLayout)this.items.get(index);
            // Horizontal lines measure cross extent by item.bottom and vertical lines by
            // item.right; for example, values 40, 56 and 48 give crossSize 56.
            maxOfCross = Math.max(maxOfCross, !this.isVertical ? item.bottom : item.right);
        }
        this.crossSize = maxOfCross;
        // Two ints per item: x at the even index, y at the odd one.
        this.positions = new int[this.items.size() * 2];
        // Stays MIN_VALUE until layoutItems assigns it.
        this.mainAxisMax = Integer.MIN_VALUE;
    }

    public final void layoutItems(int mainAxisPosition, int crossStart, int crossEnd) {
        int mainOffset = mainAxisPosition;
        this.mainAxisPosition = mainOffset;
        this.mainAxisMax = this.isVertical ? crossEnd : crossStart;
        List measured = this.items;
        int size = measured.size();

        for(int index = 0; index < size; ++index) {
            SizedLayout item = (SizedLayout)measured.get(index);
            int index2 = index * 2;
            int curMainSize;
            if (this.isVertical) {
                MeasureFunction horizontalAlignment = this.horizontalAlignment;
                if (horizontalAlignment == null) {
                    throw new IllegalArgumentException("null horizontalAlignment");
                }

                // x comes from the horizontal alignment given item.right, crossStart and config; y
                // is the running main-axis offset.
                this.positions[index2] = horizontalAlignment.measure(item.right, crossStart, this.config);
                ++index2;
                this.positions[index2] = mainOffset;
                curMainSize = item.bottom;
            } else {
                this.positions[index2] = mainOffset;
                ++index2;
                Bias verticalAlignment = this.verticalAlignment;
                if (verticalAlignment == null) {
                    throw new IllegalArgumentException("null verticalAlignment");
                }

                // y comes from the vertical alignment given item.bottom and crossEnd.
                this.positions[index2] = verticalAlignment.measure(item.bottom, crossEnd);
                curMainSize = item.right;
            }

            // Each item starts where the previous one ended: starting at 10 with main sizes 20 and
            // 30, the items sit at 10 and 30, and mainOffset ends at 60.
            mainOffset += curMainSize;
        }
    }

    public final void shiftBy(int offset) {
        this.mainAxisPosition += offset;
        int[] positions = this.positions;

        // Each item holds an (x, y) pair; only the main-axis entries move
        for(int index = 0; index < positions.length; ++index) {
            if (this.isVertical && index % 2 == 1 || !this.isVertical && index % 2 == 0) {
                // An offset of 5 on a horizontal line turns x values 10 and 30 into 15 and 35, and
                // y values stay as they were.
                positions[index] += offset;
            }
        }

    }
}
