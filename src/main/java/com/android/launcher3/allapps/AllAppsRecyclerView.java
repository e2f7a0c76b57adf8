package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.AllAppsModel;
import com.android.launcher3.DrawerScrollHelper;
import com.android.launcher3.dragndrop.DragLayer;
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

    /**
     * Whether a touch at ev (in dragLayer's coordinates, off the fast-scroll thumb, which the caller
     * has ruled out) may move the drawer itself rather than this list (Launcher3's
     * shouldContainerScroll): only while the list stands at its top.
     */
    public boolean hitTest(DragLayer dragLayer, MotionEvent ev) {
        return !canScrollVertically(-1);
    }
}
