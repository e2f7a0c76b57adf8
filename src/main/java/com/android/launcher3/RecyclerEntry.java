package com.android.launcher3;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One prefetch task of RecyclerView's GapWorker as ModeComparator mode 18 orders them: the view,
 * whether it is needed now (visible), its view velocity (position) and its distance to the item (index).
 */
public final class RecyclerEntry {
    public RecyclerView view;
    public boolean visible;
    public int position;
    public int index;
}
