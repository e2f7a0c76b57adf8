/*
 * LinearLayoutManager that uses its GridSpanHandler host's contentView size to set the extra
 * layout space on each side.
 */
package com.android.launcher3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PagedLinearLayoutManager extends LinearLayoutManager {
    public final GridSpanHandler host;
    public final int orientation;

    public PagedLinearLayoutManager(GridSpanHandler pagedView, int spanCount, int orientation) {
        super(spanCount);
        host = pagedView;
        this.orientation = orientation;
    }

    @Override
    public final void K36rdGz8Ey4Rx(RecyclerView recyclerView, int position) {
        // This builds a SmoothScroller aimed at the position and hands it to aDXY2RjbOPPHzWjV3As.
        androidx.recyclerview.widget.FsyenhgwXho7i6u2a smoothScroller = new SmoothScroller(recyclerView.getContext());
        smoothScroller.z9DnW73YSIkQ = position;
        aDXY2RjbOPPHzWjV3As(smoothScroller);
    }

    // Lays out one full host view size of extra space on both sides.
    @Override
    public final void bfIJdKPYl8S9qQI5OHQmmnTTuld(LayoutState2 state, int[] extraSpace) {
        // Orientation 0 uses the width and any other value uses the height. For example, a
        // 1080-pixel-wide content view gives [1080, 1080].
        if (orientation == 0) {
            extraSpace[0] = host.contentView.getWidth();
            extraSpace[1] = host.contentView.getWidth();
        } else {
            extraSpace[0] = host.contentView.getHeight();
            extraSpace[1] = host.contentView.getHeight();
        }
    }
}
