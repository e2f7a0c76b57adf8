package com.android.launcher3;

import com.android.launcher3.allapps.AllAppsRecyclerView;

/**
 * The drawer list's fast-scroll helper (Launcher3's AllAppsFastScrollHelper), made when the list gets
 * its model. Only what its caller uses: the list and the model it scrolls through.
 */
public final class DrawerScrollHelper {
    public final AllAppsRecyclerView recyclerView;
    public final AllAppsModel apps;

    public DrawerScrollHelper(AllAppsRecyclerView recyclerView, AllAppsModel apps) {
        this.recyclerView = recyclerView;
        this.apps = apps;
    }
}
