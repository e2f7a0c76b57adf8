package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;

/**
 * A placed widget's resize frame (Launcher3's AppWidgetResizeFrame): here the size ranges that a
 * widget of given spans is told of (its size in dp on the landscape and the portrait grid).
 */
public final class AppWidgetResizeFrame {
    private AppWidgetResizeFrame() {
    }

    /**
     * Sets rect to (portrait width, landscape height, landscape width, portrait height) in dp of a
     * widget spanX by spanY cells: the minimum and maximum sizes the widget may be shown at.
     */
    public static Rect getWidgetSizeRanges(Context context, int spanX, int spanY, Rect rect) {
        GridProfile grid = AppComponentProvider.getGridProfile(context);
        float density = context.getResources().getDisplayMetrics().density;
        int columns = Math.max(1, grid.columns);
        int rows = Math.max(1, grid.rows);
        DeviceProfile land = grid.landscapeProfile != null ? grid.landscapeProfile : grid.getProfileForOrientation(context);
        DeviceProfile port = grid.portraitProfile != null ? grid.portraitProfile : grid.getProfileForOrientation(context);
        int landWidth = (int) (spanX * (land.availableWidthPx / columns) / density);
        int landHeight = (int) (spanY * (land.availableHeightPx / rows) / density);
        int portWidth = (int) (spanX * (port.availableWidthPx / columns) / density);
        int portHeight = (int) (spanY * (port.availableHeightPx / rows) / density);
        if (rect == null) {
            rect = new Rect();
        }
        rect.set(portWidth, landHeight, landWidth, portHeight);
        return rect;
    }
}
