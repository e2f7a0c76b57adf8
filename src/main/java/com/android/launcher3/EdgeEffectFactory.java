package com.android.launcher3;

import android.widget.EdgeEffect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Controls the overscroll effect at the edges of scrolling containers.
 */
public abstract class EdgeEffectFactory {
    /**
     * Accepts the recycler view being overscrolled and the direction of the overscroll.
     *
     * @param view Recycler view that received overscroll
     * @param direction Direction of the overscroll
     * @return The EdgeEffect object to be configured
     */
    @NonNull
    public abstract EdgeEffect createEdgeEffect(@NonNull RecyclerView view, int direction);
}
