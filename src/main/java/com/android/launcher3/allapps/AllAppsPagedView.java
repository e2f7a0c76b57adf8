package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.FocusHighlightView;

/**
 * The drawer's pager between its lists (Launcher3's AllAppsPagedView, the personal and work tabs):
 * a paged view whose current page is the list the floating header follows.
 */
public class AllAppsPagedView extends FocusHighlightView {
    public AllAppsPagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The drawer's floating header follows the list the pages came to rest on. */
    @Override
    protected void onPageEndMoving() {
        ((AllAppsContainerView) getParent()).onTabChanged(currentPage);
    }
}
