package com.android.launcher3;

import android.view.View;

/** Holds the view that carries a dragged pending item as its tag (Launcher3's PendingItemDragHelper). */
public class ItemViewHolder {
    public final View view;

    public ItemViewHolder(View view) {
        this.view = view;
    }
}
