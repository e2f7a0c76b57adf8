/*
 * Bundles a grid cell (row and column), a span count and the long-click listener for that item.
 * The values are stored as final fields, and the constructor does no checks.
 */
package com.android.launcher3;

import android.view.View;

public final class ItemLongClickConfig {
    public final int columnIndex;
    public final View.OnLongClickListener longClickListener;
    public final int rowIndex;
    public final int spanCount;

    public ItemLongClickConfig(int rowIndex, int columnIndex, int spanCount, View.OnLongClickListener longClickListener) {
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.spanCount = spanCount;
        this.longClickListener = longClickListener;
    }
}
