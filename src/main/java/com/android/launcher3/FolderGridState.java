/*
 * Tracks a folder's grid size from a GridSpec and answers whether an item position falls in a
 * two-by-two block at the top left. updateLayout should run first, because columnCount starts at 0
 * and any branch that divides by it would throw ArithmeticException.
 */
package com.android.launcher3;

import com.android.launcher3.folder.FolderPagedView;

public final class FolderGridState {

    public int columnCount;
    public boolean largeFolder;
    public final int columns;
    public final int rows;
    public final int capacity;
    public final int[] layoutOutput;

    public FolderGridState(GridSpec gridSpec) {
        this.layoutOutput = new int[2];
        this.largeFolder = false;
        this.columns = gridSpec.columns;
        this.rows = gridSpec.rows;
        this.capacity = columns * rows;
    }

    public final boolean isItemInPreview(int index) {
        return isInBounds(0, index);
    }

    public final boolean isInBounds(int page, int index) {
        if (page <= 0) {
            // In a large folder with columnCount 3, index 4 is row 1, column 1 and counts, while
            // index 2 sits in column 2 and does not; small folders accept indices 0 to 3.
            return largeFolder ? index / columnCount < 2 && index % columnCount < 2 : index < 4;
        }
        return index % columnCount < 2 && index / columnCount < 2;
    }

    public final void updateLayout(FolderInfo folderInfo) {
        int size = folderInfo.contents.size();
        FolderPagedView.computeLayout(size, 0, 0, columns, rows, capacity, layoutOutput);
        columnCount = layoutOutput[0];
        largeFolder = size > 4;
    }
}
