package com.android.launcher3;

/**
 * The largest grid a folder may use: columns by rows.
 */
public final class GridSpec {
    public final int columns;
    public final int rows;

    public GridSpec(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }
}
