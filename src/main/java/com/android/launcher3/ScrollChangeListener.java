/*
 * Calls refresh on the held DescendantView each time the view tree reports a scroll change.
 */
package com.android.launcher3;

import android.view.ViewTreeObserver;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {

    public final DescendantView host;

    public ScrollChangeListener(DescendantView view) {
        this.host = view;
    }

    @Override
    public final void onScrollChanged() {
        this.host.refresh();
    }
}
