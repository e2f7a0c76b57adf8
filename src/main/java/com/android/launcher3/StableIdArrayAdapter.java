/*
 * Array-backed list adapter that uses each item's position as its id and reports the ids as
 * stable.
 */
package com.android.launcher3;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableIdArrayAdapter extends ArrayAdapter {
    /**
     * The id equals the position, so an item's id changes if the item moves.
     */
    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter
    public final long getItemId(int position) { return position; }
    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter
    public final boolean hasStableIds() { return true; }

    public StableIdArrayAdapter(Context context, int layoutId, int textViewId, Object[] items) {
        super(context, layoutId, textViewId, items);
    }
}
