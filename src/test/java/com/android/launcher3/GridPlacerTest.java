package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.launcher3.model.GridSizeMigrationTask$DbEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GridPlacerTest {

    private static GridSizeMigrationTask$DbEntry app(int cellX, int cellY) {
        GridSizeMigrationTask$DbEntry entry = new GridSizeMigrationTask$DbEntry();
        entry.itemType = ItemInfo.ITEM_TYPE_APPLICATION;
        entry.cellX = cellX;
        entry.cellY = cellY;
        entry.weight = 1f;
        return entry;
    }

    private static GridPlacer place(Occupancy occupancy, GridSizeMigrationTask$DbEntry... apps) {
        ArrayList entries = new ArrayList();
        for (GridSizeMigrationTask$DbEntry app : apps) {
            entries.add(app);
        }
        GridPlacer placer = new GridPlacer(new GridShape(4, 4), occupancy, entries, 0, false);
        placer.placeEntries(0, 0f, 0f, new ArrayList());
        return placer;
    }

    @Test
    public void loadedAppMovesFromAnOccupiedCellToTheNearestFreeOne() {
        Occupancy occupancy = new Occupancy(4, 4);
        occupancy.markCells(0, 0, 1, 1, true);

        GridPlacer placer = place(occupancy, app(0, 0));

        assertEquals(0f, placer.bestCost, 0f);
        assertEquals(1, placer.bestLayout.size());
        GridSizeMigrationTask$DbEntry placed = (GridSizeMigrationTask$DbEntry) placer.bestLayout.get(0);
        assertEquals(1, placed.cellX);
        assertEquals(0, placed.cellY);
        // The search leaves the grid as it found it.
        assertTrue(occupancy.occupied[0][0]);
        assertTrue(occupancy.canPlace(1, 0, 1, 1));
    }

    @Test
    public void appIsLeftOutWhenEveryCellIsOccupied() {
        Occupancy occupancy = new Occupancy(4, 4);
        occupancy.markCells(0, 0, 4, 4, true);

        GridPlacer placer = place(occupancy, app(2, 2));

        assertEquals(1f, placer.bestCost, 0f);
        assertTrue(placer.bestLayout.isEmpty());
    }

    @Test
    public void twoAppsWantingTheSameCellGetDifferentCells() {
        GridPlacer placer = place(new Occupancy(4, 4), app(1, 1), app(1, 1));

        assertEquals(0f, placer.bestCost, 0f);
        GridSizeMigrationTask$DbEntry a = (GridSizeMigrationTask$DbEntry) placer.bestLayout.get(0);
        GridSizeMigrationTask$DbEntry b = (GridSizeMigrationTask$DbEntry) placer.bestLayout.get(1);
        assertTrue(a.cellX != b.cellX || a.cellY != b.cellY);
    }
}
