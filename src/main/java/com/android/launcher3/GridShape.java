package com.android.launcher3;

import com.android.launcher3.model.GridSizeMigrationTask$DbEntry;

import java.util.ArrayList;

/**
 * The size of a grid that items are placed on.
 */
public class GridShape {
    public final int columns;
    public final int rows;

    public GridShape(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    /** Copies of the entries, so later changes to the entries leave the copy as it was. */
    public static ArrayList copyLayout(ArrayList layout) {
        ArrayList copy = new ArrayList(layout.size());
        for (Object entry : layout) {
            copy.add(((GridSizeMigrationTask$DbEntry) entry).copy());
        }
        return copy;
    }
}
