package com.android.launcher3;

import java.util.Map;

/**
 * SelectionModel's published state: each launcher app with whether it is selected, and whether
 * the list is still loading.
 */
public final class AppSelectionState {
    public final Map apps;
    public final boolean loading;

    public AppSelectionState(Map apps, boolean loading) {
        this.apps = apps;
        this.loading = loading;
    }
}
