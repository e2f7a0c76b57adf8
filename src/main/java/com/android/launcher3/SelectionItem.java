package com.android.launcher3;

/**
 * One row of an app picker page (hidden apps, locked apps): the app's component as its id and its
 * label. Equal ids are the same row.
 */
public final class SelectionItem {
    public final Object id;
    public final String label;

    public SelectionItem(Object id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionItem && id.equals(((SelectionItem) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
