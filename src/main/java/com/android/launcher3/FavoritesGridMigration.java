/*
 * Moves every favorites row of a loaded container down by one row and writes the result back to
 * the favorites table of the given database. loadEntries keeps an untouched copy and a shifted
 * copy of each row, keyed by id, and recordUpdate overwrites the shifted copy with later edits.
 * commitChanges then updates only rows whose cell or span differ from the original, and deletes
 * the rows the base class collected as removed.
 */
package com.android.launcher3;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;

import com.android.launcher3.model.GridSizeMigrationTask$DbEntry;

import java.util.ArrayList;

public final class FavoritesGridMigration extends GridMigrationBase {
    public final SQLiteDatabase database;
    public final ShortcutArray originalEntries;
    public final ShortcutArray updatedEntries;

    public FavoritesGridMigration(Context context, GridProfile grid, SQLiteDatabase database) {
        // The base class receives a size one row taller than the grid, then the grid's own size.
        super(context, grid, getDbName(context), new Point(grid.columns, grid.rows + 1), new Point(grid.columns, grid.rows));
        this.database = database;
        this.originalEntries = new ShortcutArray(0);
        this.updatedEntries = new ShortcutArray(0);
    }

    public final void commitChanges() {
        loadRows(0L);
        ContentValues content = new ContentValues();
        ShortcutArray shortcutArray = updatedEntries;
        int i = 0;
        while (i < shortcutArray.size()) {
            int i2 = i + 1;
            GridSizeMigrationTask$DbEntry item = (GridSizeMigrationTask$DbEntry) shortcutArray.valueAt(i);
            // The original copy is looked up by id: an entry loaded at cellY 2 is stored as 2 in
            // originalEntries and 3 in updatedEntries, so it differs and its row is rewritten.
            GridSizeMigrationTask$DbEntry originalItem = (GridSizeMigrationTask$DbEntry) this.originalEntries.get(item.id);
            if (originalItem.cellX != item.cellX || originalItem.cellY != item.cellY
                    || originalItem.spanX != item.spanX || originalItem.spanY != item.spanY) {
                content.clear();
                item.toContentValues(content);
                this.database.update("favorites", content, "_id = ?",
                        new String[]{Long.toString(item.id)});
            }
            i = i2;
        }

        for (Object item : removedEntries) {
            removedIds.add(Long.valueOf(((GridSizeMigrationTask$DbEntry) item).id));
        }
        // The delete runs only when at least one removed id was collected.
        if (!removedIds.isEmpty()) {
            this.database.delete("favorites",
                    Utilities.buildInClause("_id", removedIds), null);
        }
    }

    @Override
    public final Cursor queryFavorites(String selection, String[] projection) {
        return database.query("favorites", projection, selection, null, null, null, null);
    }

    @Override
    public final void recordUpdate(GridSizeMigrationTask$DbEntry entry) {
        updatedEntries.put(entry.id, entry.copy());
    }

    @Override
    public final ArrayList loadEntries(long containerId) {
        ArrayList<GridSizeMigrationTask$DbEntry> list = super.loadEntries(containerId);

        for (GridSizeMigrationTask$DbEntry item : list) {
            // Keep a copy
            originalEntries.put(item.id, item.copy());

            // The shift happens after the original copy is taken, so the two maps hold the before
            // and after positions of the same entry.
            item.cellY++;
            updatedEntries.put(item.id, item.copy());
        }
        return list;
    }
}
