package com.android.launcher3;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The widget picker's list adapter base: the picker's rows, one an app, each its own view holder
 * (WidgetsViewHolder); ids are stable.
 */
public abstract class WidgetsAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public WidgetsAdapterBase() {
        setHasStableIds(true);
    }
}
