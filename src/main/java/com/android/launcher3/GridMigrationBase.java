package com.android.launcher3;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Point;
import android.util.Log;
import android.util.LongSparseArray;

import com.android.launcher3.model.GridSizeMigrationTask$DbEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Moves the items of a home-screen page from a source grid to a smaller target grid (Launcher3's
 * GridSizeMigrationTask, the members its lossy first-screen migration uses): the page's items are
 * weighed (an app 0.8, a shortcut 1, a folder half its item count, a widget 0.6 per cell, at least
 * 2); items whose app is gone, empty folders and widgets that cannot shrink to the grid are to be
 * removed; then every column and row that may go is tried, and the placement that leaves out the
 * least weight (then moves the fewest items) is kept. Items that changed are handed to recordUpdate;
 * items that found no place are carried over (removedEntries).
 */
public abstract class GridMigrationBase {
    private static final String TAG = "GridSizeMigrationTask";
    private static final float WT_SHORTCUT = 1;
    private static final float WT_APPLICATION = 0.8f;
    private static final float WT_WIDGET_MIN = 2;
    private static final float WT_WIDGET_FACTOR = 0.6f;
    private static final float WT_FOLDER_FACTOR = 0.5f;

    public final Context context;
    public final GridProfile grid;
    public final HashSet<String> validPackages;
    public final int srcX;
    public final int srcY;
    public final int trgX;
    public final int trgY;
    public final boolean shouldRemoveX;
    public final boolean shouldRemoveY;
    /** Items of the migrated page that found no place on it. */
    public final ArrayList<GridSizeMigrationTask$DbEntry> removedEntries = new ArrayList<>();
    /** Ids of the rows to delete: items that are no longer valid. */
    public final ArrayList<Long> removedIds = new ArrayList<>();

    public GridMigrationBase(Context context, GridProfile grid, HashSet<String> validPackages, Point sourceSize, Point targetSize) {
        this.context = context;
        this.grid = grid;
        this.validPackages = validPackages;
        this.srcX = sourceSize.x;
        this.srcY = sourceSize.y;
        this.trgX = targetSize.x;
        this.trgY = targetSize.y;
        this.shouldRemoveX = trgX < srcX;
        this.shouldRemoveY = trgY < srcY;
    }

    /** The packages an item may point to: those installed and those being installed (Launcher3's getValidPackages). */
    public static HashSet<String> getDbName(Context context) {
        HashSet<String> validPackages = new HashSet<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(PackageManager.MATCH_UNINSTALLED_PACKAGES)) {
            validPackages.add(info.packageName);
        }
        for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
            if (session.getAppPackageName() != null) {
                validPackages.add(session.getAppPackageName());
            }
        }
        return validPackages;
    }

    /** The favorites rows with the columns, of the selection (null: all rows). */
    public abstract Cursor queryFavorites(String selection, String[] projection);

    /** Records the entry's new place (it moved, shrank or changed page). */
    public abstract void recordUpdate(GridSizeMigrationTask$DbEntry entry);

    /** Migrates the items of one home-screen page (Launcher3's migrateScreen). */
    public void loadRows(long screenId) {
        // the first page's top row is kept for the search bar
        int startY = screenId == 0 ? 1 : 0;
        ArrayList<GridSizeMigrationTask$DbEntry> items = loadEntries(screenId);
        float removeWt = Float.MAX_VALUE;
        float moveWt = Float.MAX_VALUE;
        float[] outLoss = new float[2];
        ArrayList<GridSizeMigrationTask$DbEntry> finalItems = null;
        // Try removing every column and row (rows from the bottom first, which keeps the page
        // aligned with the dock).
        for (int x = 0; x < srcX; x++) {
            for (int y = srcY - 1; y >= startY; y--) {
                ArrayList<GridSizeMigrationTask$DbEntry> itemsOnScreen = tryRemove(x, y, startY, deepCopy(items), outLoss);
                if (outLoss[0] < removeWt || (outLoss[0] == removeWt && outLoss[1] < moveWt)) {
                    removeWt = outLoss[0];
                    moveWt = outLoss[1];
                    finalItems = itemsOnScreen;
                }
                if (!shouldRemoveY) {
                    break;
                }
            }
            if (!shouldRemoveX) {
                break;
            }
        }
        Log.d(TAG, "Migrating page " + screenId + ": weight lost " + removeWt + ", moves " + moveWt);
        LongSparseArray<GridSizeMigrationTask$DbEntry> itemMap = new LongSparseArray<>();
        for (GridSizeMigrationTask$DbEntry entry : deepCopy(items)) {
            itemMap.put(entry.id, entry);
        }
        if (finalItems == null) {
            finalItems = new ArrayList<>();
        }
        for (GridSizeMigrationTask$DbEntry item : finalItems) {
            GridSizeMigrationTask$DbEntry org = itemMap.get(item.id);
            itemMap.remove(item.id);
            if (org == null || org.cellX != item.cellX || org.cellY != item.cellY || org.spanX != item.spanX
                    || org.spanY != item.spanY || org.screenId != item.screenId) {
                recordUpdate(item);
            }
        }
        // What is left in the map found no place.
        for (int i = 0; i < itemMap.size(); i++) {
            removedEntries.add(itemMap.valueAt(i));
        }
        if (!removedEntries.isEmpty() && removeWt == 0) {
            // Nothing was left out in this step: try placing the carried items on this page.
            Occupancy occupied = new Occupancy(trgX, trgY);
            occupied.markCells(0, 0, trgX, startY, true);
            for (GridSizeMigrationTask$DbEntry item : finalItems) {
                occupied.markEntry(item, true);
            }
            GridPlacer placement = new GridPlacer(new GridShape(trgX, trgY), occupied, deepCopy(removedEntries), startY, true);
            placement.placeEntries(0, 0f, 0f, new ArrayList());
            if (placement.bestCost == 0) {
                for (Object placed : placement.bestLayout) {
                    GridSizeMigrationTask$DbEntry item = (GridSizeMigrationTask$DbEntry) placed;
                    item.screenId = screenId;
                    recordUpdate(item);
                }
                removedEntries.clear();
            }
        }
    }

    /**
     * The items placed on the target grid with column col and row row taken out (each only if that
     * axis shrinks); outLoss gets the weight left out and the moves made.
     */
    private ArrayList<GridSizeMigrationTask$DbEntry> tryRemove(int col, int row, int startY,
            ArrayList<GridSizeMigrationTask$DbEntry> items, float[] outLoss) {
        Occupancy occupied = new Occupancy(trgX, trgY);
        occupied.markCells(0, 0, trgX, startY, true);
        col = shouldRemoveX ? col : Integer.MAX_VALUE;
        row = shouldRemoveY ? row : Integer.MAX_VALUE;
        ArrayList<GridSizeMigrationTask$DbEntry> finalItems = new ArrayList<>();
        ArrayList<GridSizeMigrationTask$DbEntry> removed = new ArrayList<>();
        for (GridSizeMigrationTask$DbEntry item : items) {
            if ((item.cellX <= col && item.spanX + item.cellX > col) || (item.cellY <= row && item.spanY + item.cellY > row)) {
                removed.add(item);
                if (item.cellX >= col) {
                    item.cellX--;
                }
                if (item.cellY >= row) {
                    item.cellY--;
                }
            } else {
                if (item.cellX > col) {
                    item.cellX--;
                }
                if (item.cellY > row) {
                    item.cellY--;
                }
                finalItems.add(item);
                occupied.markEntry(item, true);
            }
        }
        GridPlacer placement = new GridPlacer(new GridShape(trgX, trgY), occupied, removed, startY, false);
        placement.placeEntries(0, 0f, 0f, new ArrayList());
        for (Object placed : placement.bestLayout) {
            finalItems.add((GridSizeMigrationTask$DbEntry) placed);
        }
        outLoss[0] = placement.bestCost;
        outLoss[1] = placement.skipMoveCost;
        return finalItems;
    }

    private static ArrayList<GridSizeMigrationTask$DbEntry> deepCopy(ArrayList<GridSizeMigrationTask$DbEntry> entries) {
        ArrayList<GridSizeMigrationTask$DbEntry> copy = new ArrayList<>(entries.size());
        for (GridSizeMigrationTask$DbEntry entry : entries) {
            copy.add(entry.copy());
        }
        return copy;
    }

    /**
     * The items on the home-screen page, weighed; invalid ones go to removedIds instead (Launcher3's
     * loadWorkspaceEntries). All rows are read and sorted out here, so the query carries no values.
     */
    public ArrayList loadEntries(long screenId) {
        ArrayList<GridSizeMigrationTask$DbEntry> entries = new ArrayList<>();
        ArrayList<long[]> pageRows = new ArrayList<>();
        HashMap<Long, Integer> folderSizes = new HashMap<>();
        ArrayList<String[]> pageTexts = new ArrayList<>();
        try (Cursor c = queryFavorites(null, new String[]{"_id", "itemType", "cellX", "cellY", "spanX", "spanY",
                "intent", "appWidgetProvider", "appWidgetId", "container", "screen"})) {
            while (c.moveToNext()) {
                long container = c.getLong(9);
                folderSizes.merge(container, 1, Integer::sum);
                if (container == ItemInfo.CONTAINER_DESKTOP && c.getLong(10) == screenId) {
                    pageRows.add(new long[]{c.getLong(0), c.getInt(1), c.getInt(2), c.getInt(3), c.getInt(4), c.getInt(5), c.getInt(8)});
                    pageTexts.add(new String[]{c.getString(6), c.getString(7)});
                }
            }
        }
        for (int i = 0; i < pageRows.size(); i++) {
            long[] row = pageRows.get(i);
            GridSizeMigrationTask$DbEntry entry = new GridSizeMigrationTask$DbEntry();
            entry.id = row[0];
            entry.itemType = (int) row[1];
            entry.cellX = (int) row[2];
            entry.cellY = (int) row[3];
            entry.spanX = (int) row[4];
            entry.spanY = (int) row[5];
            entry.screenId = screenId;
            entry.container = ItemInfo.CONTAINER_DESKTOP;
            entry.intent = pageTexts.get(i)[0];
            entry.providerName = pageTexts.get(i)[1];
            try {
                switch (entry.itemType) {
                    case ItemInfo.ITEM_TYPE_SHORTCUT:
                    case ItemInfo.ITEM_TYPE_DEEP_SHORTCUT:
                    case ItemInfo.ITEM_TYPE_APPLICATION:
                        verifyIntent(entry.intent);
                        entry.weight = entry.itemType == ItemInfo.ITEM_TYPE_APPLICATION ? WT_APPLICATION : WT_SHORTCUT;
                        break;
                    case ItemInfo.ITEM_TYPE_APPWIDGET: {
                        ComponentName provider = ComponentName.unflattenFromString(entry.providerName);
                        verifyPackage(provider.getPackageName());
                        entry.weight = Math.max(WT_WIDGET_MIN, WT_WIDGET_FACTOR * entry.spanX * entry.spanY);
                        AppWidgetProviderInfo info = AppWidgetManager.getInstance(context).getAppWidgetInfo((int) row[6]);
                        if (info != null) {
                            LauncherAppWidgetProviderInfo spans = LauncherAppWidgetProviderInfo.fromProviderInfo(context, info);
                            entry.minSpanX = spans.minSpanX > 0 ? spans.minSpanX : entry.spanX;
                            entry.minSpanY = spans.minSpanY > 0 ? spans.minSpanY : entry.spanY;
                        } else {
                            entry.minSpanX = entry.minSpanY = 2;
                        }
                        if (entry.minSpanX > trgX || entry.minSpanY > trgY) {
                            throw new Exception("Widget can't be resized down to fit the grid");
                        }
                        break;
                    }
                    case ItemInfo.ITEM_TYPE_FOLDER: {
                        Integer total = folderSizes.get(entry.id);
                        if (total == null || total == 0) {
                            throw new Exception("Folder is empty");
                        }
                        entry.weight = WT_FOLDER_FACTOR * total;
                        break;
                    }
                    default:
                        throw new Exception("Invalid item type");
                }
            } catch (Exception e) {
                Log.d(TAG, "Removing item " + entry.id + ": " + e.getMessage());
                removedIds.add(entry.id);
                continue;
            }
            entries.add(entry);
        }
        return entries;
    }

    private void verifyIntent(String intentStr) throws Exception {
        Intent intent = Intent.parseUri(intentStr, 0);
        if (intent.getComponent() != null) {
            verifyPackage(intent.getComponent().getPackageName());
        } else if (intent.getPackage() != null) {
            verifyPackage(intent.getPackage());
        }
    }

    private void verifyPackage(String packageName) throws Exception {
        if (!validPackages.contains(packageName)) {
            throw new Exception("Package not available");
        }
    }
}
