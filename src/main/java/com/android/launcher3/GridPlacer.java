package com.android.launcher3;

import com.android.launcher3.model.GridSizeMigrationTask$DbEntry;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A helper class for placing a set of entries on a fixed size grid. The placement tries to
 * minimize the total weight of entries that can't be placed, and then the number of moves.
 */
public final class GridPlacer {
    public final GridShape grid;
    public final Occupancy gridOccupancy;
    public final ArrayList entries;
    public final int startRow;
    public final boolean skipMoves;
    /**
     * bestCost and skipMoveCost describe bestLayout. Both start at MAX_VALUE, so the first
     * complete placement with a finite cost is accepted.
     */
    public float bestCost = Float.MAX_VALUE;
    public float skipMoveCost = Float.MAX_VALUE;
    public ArrayList bestLayout;

    public GridPlacer(GridShape grid, Occupancy occupancy, ArrayList entries, int startRow,
            boolean skipMoves) {
        this.grid = grid;
        this.gridOccupancy = occupancy;
        this.entries = entries;
        this.skipMoves = skipMoves;
        this.startRow = startRow;
        // Sorts the caller's list in place. The search places entries in this order, and the skip
        // test below compares neighbouring weights, so the order changes the result.
        Collections.sort(entries);
    }

    /**
     * Computes the best placement of the entries starting at index {@param entryIndex}.
     *
     * @param fixedCost The cost of entries before the startingIndex, which does no change.
     * @param fixedMoveCost The move cost of entries before the startingIndex.
     * @param layout The layout of the grid excluding entries from startingIndex. It is synced
     *               with {@param gridOccupancy}.
     */
    public final void placeEntries(int entryIndex, float fixedCost, float fixedMoveCost,
            ArrayList layout) {
        // Unplaced weight decides first. fixedCost never decreases deeper in the recursion, so a
        // branch already above the known cost cannot beat it.
        if (fixedCost > bestCost
                || (fixedCost == bestCost && fixedMoveCost >= skipMoveCost)) {
            // A solution at least as good is already known.
            return;
        }

        if (entryIndex >= entries.size()) {
            // placement complete, this solution is the best so far.
            bestCost = fixedCost;
            skipMoveCost = fixedMoveCost;
            // Entry positions and spans are reset as the recursion unwinds, so the result is kept
            // through copyLayout rather than by holding on to layout.
            bestLayout = GridShape.copyLayout(layout);
            return;
        }
        GridSizeMigrationTask$DbEntry entry = (GridSizeMigrationTask$DbEntry) entries.get(entryIndex);
        final int initialX = entry.cellX;
        final int initialY = entry.cellY;
        int initialSpanX = entry.spanX;
        int initialSpanY = entry.spanY;

        // new layout would include the currentEntry
        ArrayList nextLayout = new ArrayList<>(layout.size() + 1);
        nextLayout.addAll(layout);
        nextLayout.add(entry);

        // A 1x1 entry tries only its nearest free cell rather than every cell, which keeps the
        // branching small.
        if ((entry.spanX <= 1) && (entry.spanY <= 1)) {
            int bestX1 = Integer.MAX_VALUE;
            int bestY1 = Integer.MAX_VALUE;
            int minDistSq1 = Integer.MAX_VALUE;

            // find the closest empty cell, starting from the start row
            for (int y1 = startRow; y1 < grid.rows; ++y1) {
                for (int x1 = 0; x1 < grid.columns; ++x1) {
                    int distSq1;
                    if (skipMoves) {
                        distSq1 = 0;
                    } else {
                        // Squared distance. For example, an entry at (2,3) and the cell (0,1) give
                        // 4 + 4 = 8.
                        distSq1 = (entry.cellX - x1) * (entry.cellX - x1)
                                + (entry.cellY - y1) * (entry.cellY - y1);
                    }

                    // Strict < keeps the first match in row-major order from startRow. With
                    // skipMoves every distance is 0, so this picks the first free cell.
                    if ((distSq1 < minDistSq1) && !gridOccupancy.occupied[x1][y1]) {
                        bestX1 = x1;
                        bestY1 = y1;
                        minDistSq1 = distSq1;
                    }
                }
            }
            // Still MAX_VALUE means no free cell remains, so no later entry fits either and every
            // remaining weight is charged. For example, a current weight of 1 with later weights 2
            // and 3 adds 6.
            if (bestX1 >= grid.columns || bestY1 >= grid.rows) {
                // Unsuccessful placement. Skip the current entry
                for (int nextIndex = entryIndex + 1; nextIndex < entries.size(); nextIndex++) {
                    fixedCost += ((GridSizeMigrationTask$DbEntry) entries.get(nextIndex)).weight;
                }
                placeEntries(entries.size(), fixedCost + entry.weight, fixedMoveCost, layout);
                return;
            }
            entry.cellX = bestX1;
            entry.cellY = bestY1;
            // One move per changed axis, so going from (1,1) to (2,3) costs 2.
            float moveCost1 = fixedMoveCost;
            if (bestX1 != initialX) {
                moveCost1++;
            }
            if (bestY1 != initialY) {
                moveCost1++;
            }
            if (skipMoves) {
                moveCost1 = fixedMoveCost;
            }
            gridOccupancy.markEntry(entry, true);
            placeEntries(entryIndex + 1, fixedCost, moveCost1, nextLayout);
            // Undo the mark and the position so the next branch and the caller see the grid as it
            // was.
            gridOccupancy.markEntry(entry, false);
            entry.cellX = initialX;
            entry.cellY = initialY;

            // Also try leaving this entry out when the next one weighs at least as much.
            int nextIndex = entryIndex + 1;
            // Dropping an entry can only pay off if it makes room for one at least as heavy.
            if (nextIndex < entries.size()
                    && ((GridSizeMigrationTask$DbEntry) entries.get(nextIndex)).weight >= entry.weight
                    && !skipMoves) {
                placeEntries(nextIndex, fixedCost + entry.weight, fixedMoveCost, layout);
            }
        } else {
            // Place the entry on all possible positions within the grid, also trying it with
            // smaller spans.
            for (int y = startRow; y < grid.rows; ++y) {
                for (int x = 0; x < grid.columns; ++x) {
                    float moveCost = fixedMoveCost;
                    if (x != initialX) {
                        entry.cellX = x;
                        moveCost++;
                    }
                    if (y != initialY) {
                        entry.cellY = y;
                        moveCost++;
                    }

                    if (skipMoves) {
                        moveCost = fixedMoveCost;
                    }

                    if (gridOccupancy.canPlace(x, y, initialSpanX, initialSpanY)) {
                        gridOccupancy.markEntry(entry, true);
                        placeEntries(entryIndex + 1, fixedCost, moveCost, nextLayout);
                        gridOccupancy.markEntry(entry, false);
                    }

                    // Shrinking a span by one, never below minSpanX or minSpanY, counts as one
                    // extra move. Shrinking both spans counts two.
                    if ((initialSpanX > entry.minSpanX) && gridOccupancy.canPlace(x, y,
                            initialSpanX - 1, initialSpanY)) {
                        entry.spanX--;
                        gridOccupancy.markEntry(entry, true);
                        placeEntries(entryIndex + 1, fixedCost, moveCost + 1, nextLayout);
                        gridOccupancy.markEntry(entry, false);
                        entry.spanX++;
                    }

                    if ((initialSpanY > entry.minSpanY) && gridOccupancy.canPlace(x, y,
                            initialSpanX, initialSpanY - 1)) {
                        entry.spanY--;
                        gridOccupancy.markEntry(entry, true);
                        placeEntries(entryIndex + 1, fixedCost, moveCost + 1, nextLayout);
                        gridOccupancy.markEntry(entry, false);
                        entry.spanY++;
                    }

                    if ((initialSpanY > entry.minSpanY) && (initialSpanX > entry.minSpanX)
                            && gridOccupancy.canPlace(x, y, initialSpanX - 1, initialSpanY - 1)) {
                        entry.spanX--;
                        entry.spanY--;
                        gridOccupancy.markEntry(entry, true);
                        placeEntries(entryIndex + 1, fixedCost, moveCost + 2, nextLayout);
                        gridOccupancy.markEntry(entry, false);
                        entry.spanX++;
                        entry.spanY++;
                    }
                    // Restore the position before the next cell, since cellX and cellY are only
                    // written when they differ.
                    entry.cellX = initialX;
                    entry.cellY = initialY;
                }
            }

            // Also try leaving this entry out.
            placeEntries(entryIndex + 1, fixedCost + entry.weight, fixedMoveCost, layout);
        }
    }
}
