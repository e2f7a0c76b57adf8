package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.AllAppsModel;
import com.android.launcher3.DrawerScrollHelper;
import com.android.launcher3.views.RecyclerViewFastScroller;

/**
 * The drawer's app list (Launcher3's AllAppsRecyclerView): AppsDrawerController gives it its model,
 * layout manager and adapter.
 */
public class AllAppsRecyclerView extends RecyclerView {
    public AllAppsModel drawerState;
    public DrawerScrollHelper scrollHelper;
    /** The list's fast-scroll thumb, where the drawer has one (null otherwise). */
    public RecyclerViewFastScroller fastScroller;

    public AllAppsRecyclerView(Context context) {
        this(context, null);
    }

    public AllAppsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
