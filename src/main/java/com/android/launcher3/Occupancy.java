package com.android.launcher3;

/**
 * Which cells of a grid hold an item: occupied[x][y].
 */
public class Occupancy {
    public final int countX;
    public final int countY;
    public final boolean[][] occupied;

    public Occupancy(int countX, int countY) {
        this.countX = countX;
        this.countY = countY;
        this.occupied = new boolean[countX][countY];
    }

    /** Whether the span at (x, y) lies inside the grid and holds no item. */
    public boolean canPlace(int x, int y, int spanX, int spanY) {
        if (x < 0 || y < 0 || spanX < 1 || spanY < 1 || x + spanX > countX || y + spanY > countY) {
            return false;
        }
        for (int i = x; i < x + spanX; i++) {
            for (int j = y; j < y + spanY; j++) {
                if (occupied[i][j]) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Marks or clears the cells of the span at (x, y) that lie inside the grid. */
    public void markCells(int x, int y, int spanX, int spanY, boolean value) {
        for (int i = Math.max(0, x); i < x + spanX && i < countX; i++) {
            for (int j = Math.max(0, y); j < y + spanY && j < countY; j++) {
                occupied[i][j] = value;
            }
        }
    }

    public void markEntry(ItemInfo item, boolean value) {
        markCells(item.cellX, item.cellY, item.spanX, item.spanY, value);
    }

    public void clear() {
        markCells(0, 0, countX, countY, false);
    }
}
