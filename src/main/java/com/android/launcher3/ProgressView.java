package com.android.launcher3;

import android.content.Context;
import android.view.View;

/**
 * A view drawn from a progress fraction (0 to 1) that FractionUpdateListener sets from its animator.
 */
public class ProgressView extends View {
    public float progress;

    public ProgressView(Context context) {
        super(context);
    }

    /** Draws the view again at its current progress. */
    public void refresh() {
        invalidate();
    }
}
