/*
 * Global-layout callback that calls relayout on the wrapped DescendantView after every layout pass
 * of the view tree.
 */
package com.android.launcher3;

import android.view.ViewTreeObserver;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DescendantView target;

    public ViewLayoutListener(DescendantView descendantView) {
        this.target = descendantView;
    }

    @Override
    public final void onGlobalLayout() {
        this.target.relayout();
    }
}
