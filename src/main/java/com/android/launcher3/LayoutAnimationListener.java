/*
 * Finishes a cell's layout animation. When the animator ends uncancelled, it marks the cell's
 * layout params as settled and requests a new layout pass. In every case it then drops the params
 * from the layout's runningAnimators map.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class LayoutAnimationListener extends AnimatorListenerAdapter {

    public final View view;

    public final CellLayout.LayoutParams params;

    public final CellLayout layout;

    public boolean cancelled = false;

    public LayoutAnimationListener(CellLayout layout, CellLayout.LayoutParams params, View view) {
        this.layout = layout;
        this.params = params;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so this flag keeps a
        // cancelled run from being settled.
        if (!this.cancelled) {
            this.params.settled = true;
            this.view.requestLayout();
        }
        if (this.layout.runningAnimators.containsKey(this.params)) {
            this.layout.runningAnimators.remove(this.params);
        }
    }
}
