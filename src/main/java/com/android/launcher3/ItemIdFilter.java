package com.android.launcher3;

import android.view.View;

/** Matches the view of the item with the given id. */
public final class ItemIdFilter implements ItemOperator {
    private final long id;

    public ItemIdFilter(long id) {
        this.id = id;
    }

    @Override
    public boolean evaluate(ItemInfo info, View view) {
        return info != null && info.id == id;
    }
}
