/*
 * Adapts an AllAppsContainerView to the Refreshable interface, so that each refresh() call is
 * forwarded to the view's onRefresh().
 */
package com.android.launcher3;

import com.android.launcher3.allapps.AllAppsContainerView;

public final class AllAppsContainerRunnable implements Refreshable {
    public final AllAppsContainerView allAppsContainerView;

    public AllAppsContainerRunnable(AllAppsContainerView allAppsContainerView) {
        this.allAppsContainerView = allAppsContainerView;
    }

    @Override
    public final void refresh() {
        int i = AllAppsContainerView.sInitToken;
        this.allAppsContainerView.onRefresh();
    }
}
