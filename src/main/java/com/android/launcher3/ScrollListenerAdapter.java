/*
 * Scroll listener that, on every scroll callback from a list, asks ScrollHelper.updateOverlay to
 * adjust the overlay view against the content view.
 */
package com.android.launcher3;

import android.view.View;
import android.widget.AbsListView;

public final class ScrollListenerAdapter
        implements AbsListView.OnScrollListener {
    public final View contentView;
    public final View overlayView;

    public ScrollListenerAdapter(View contentView, View overlayView) {
        this.contentView = contentView;
        this.overlayView = overlayView;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ScrollHelper.updateOverlay(absListView, this.contentView, this.overlayView);
    }
}
