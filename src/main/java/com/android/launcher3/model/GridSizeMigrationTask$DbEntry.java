package com.android.launcher3.model;

import android.content.ContentValues;

import com.android.launcher3.ItemInfo;

/**
 * A row of the favorites table while the grid is resized: its place, span and weight (how much it
 * costs to leave the item out).
 */
public class GridSizeMigrationTask$DbEntry extends ItemInfo implements Comparable<GridSizeMigrationTask$DbEntry> {
    public String intent;
    public String providerName;
    public float weight;

    public GridSizeMigrationTask$DbEntry() {
    }

    public GridSizeMigrationTask$DbEntry copy() {
        GridSizeMigrationTask$DbEntry entry = new GridSizeMigrationTask$DbEntry();
        entry.copyFrom(this);
        entry.intent = intent;
        entry.providerName = providerName;
        entry.weight = weight;
        return entry;
    }

    /** The columns that a move changes. */
    public void toContentValues(ContentValues values) {
        values.put("screen", screenId);
        values.put("cellX", cellX);
        values.put("cellY", cellY);
        values.put("spanX", spanX);
        values.put("spanY", spanY);
    }

    /**
     * Widgets come first, larger before smaller; then the other items, heavier before lighter.
     */
    @Override
    public int compareTo(GridSizeMigrationTask$DbEntry other) {
        boolean widget = itemType == ITEM_TYPE_APPWIDGET;
        boolean otherWidget = other.itemType == ITEM_TYPE_APPWIDGET;
        if (widget && otherWidget) {
            return other.spanX * other.spanY - spanX * spanY;
        }
        if (widget != otherWidget) {
            return widget ? -1 : 1;
        }
        return Float.compare(other.weight, weight);
    }
}
