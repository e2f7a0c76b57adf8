package com.android.launcher3;

import android.view.View;

/**
 * The view that InterpolatingUpdateListener redraws on every frame.
 */
public final class AnimatedViewHolder {
    public final View view;

    public AnimatedViewHolder(View view) {
        this.view = view;
    }
}
