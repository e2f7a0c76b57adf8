/*
 * Scroll listener that, on every scroll, passes the RecyclerView's current absolute horizontal and
 * vertical scroll offsets, not the per-event deltas, to a callback.
 */
package com.android.launcher3;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final ScrollCallback scrollCallback;

    public RecyclerScrollListener(ScrollCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.scrollCallback.onScrolledOffset(recyclerView.computeHorizontalScrollOffset(), recyclerView.computeVerticalScrollOffset());
    }
}
