package com.android.launcher3;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves the drawer's floating header (FloatingHeaderView) with its list: scrolling the list down
 * pushes the header (the prediction row) up and out, scrolling back brings it in again (Launcher3's
 * FloatingHeaderView.mOnScrollListener). Kind 0 is the header's own listener.
 */
public final class HeaderScrollListener extends RecyclerView.OnScrollListener {
    public final FloatingHeaderView header;
    public final int kind;

    public HeaderScrollListener(FloatingHeaderView header, int kind) {
        this.header = header;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // only the list the header follows moves it
        if (recyclerView != header.recyclerView) {
            return;
        }
        if (header.offsetAnimator.isStarted()) {
            header.offsetAnimator.cancel();
        }
        header.translationY = Math.min(0, header.translationY - dy);
        header.applyTranslation();
    }
}
