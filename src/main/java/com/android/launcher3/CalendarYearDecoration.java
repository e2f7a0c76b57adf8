package com.android.launcher3;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Moved out of DrawerItemDecoration (it was mode 1; nothing creates that kind): Material's
 * MaterialCalendar year-grid decoration, merged by R8 into the drawer's decoration. It stays out of
 * the build: GridSpanHandler, AppListAdapter and DecorationState are Material copies that stand
 * nowhere (the real Material library on the class path does this work).
 */
public final class CalendarYearDecoration extends DecorationBase {
    public Object target;

    public CalendarYearDecoration(GridSpanHandler target) {
        this.target = target;

        DecorationState.update(null);
        DecorationState.update(null);
    }

    @Override
    public final void drawDecorations(Canvas canvas, RecyclerView parent) {
                if (parent.getAdapter() instanceof AppListAdapter
                    && parent.getLayoutManager() instanceof GridLayoutManager) {
                    AppListAdapter adapter = (AppListAdapter) parent.getAdapter();
                    GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                    ((GridSpanHandler) target).getClass();
                    throw null;
                }
    }
}
