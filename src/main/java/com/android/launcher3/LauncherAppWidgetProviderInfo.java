package com.android.launcher3;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Parcel;

/**
 * A widget provider with its size in cells of the launcher's grid (Launcher3's
 * LauncherAppWidgetProviderInfo): spanX/spanY from its minimum size, minSpanX/minSpanY from its
 * minimum resize size, each with the widget's default padding.
 */
public class LauncherAppWidgetProviderInfo extends AppWidgetProviderInfo {
    public int spanX;
    public int spanY;
    public int minSpanX;
    public int minSpanY;

    /** A copy of info (through its parcel, as the platform copies it) with its spans for the grid. */
    public static LauncherAppWidgetProviderInfo fromProviderInfo(Context context, AppWidgetProviderInfo info) {
        if (info instanceof LauncherAppWidgetProviderInfo) {
            return (LauncherAppWidgetProviderInfo) info;
        }
        Parcel p = Parcel.obtain();
        info.writeToParcel(p, 0);
        p.setDataPosition(0);
        LauncherAppWidgetProviderInfo launcherInfo = new LauncherAppWidgetProviderInfo(p);
        p.recycle();
        launcherInfo.initSpans(context);
        return launcherInfo;
    }

    public LauncherAppWidgetProviderInfo(Parcel in) {
        super(in);
    }

    /** The spans on the launcher's grid: a cell is the grid's width (height) over its columns (rows). */
    public void initSpans(Context context) {
        GridProfile grid = AppComponentProvider.getGridProfile(context);
        DeviceProfile profile = grid.getProfileForOrientation(context);
        float cellWidth = (float) profile.availableWidthPx / Math.max(1, grid.columns);
        float cellHeight = (float) profile.availableHeightPx / Math.max(1, grid.rows);
        Rect padding = AppWidgetHostView.getDefaultPaddingForWidget(context, provider, null);
        int paddingX = padding.left + padding.right;
        int paddingY = padding.top + padding.bottom;
        spanX = Math.max(1, (int) Math.ceil((minWidth + paddingX) / cellWidth));
        spanY = Math.max(1, (int) Math.ceil((minHeight + paddingY) / cellHeight));
        minSpanX = Math.max(1, (int) Math.ceil((minResizeWidth + paddingX) / cellWidth));
        minSpanY = Math.max(1, (int) Math.ceil((minResizeHeight + paddingY) / cellHeight));
    }

    public String getLabel(PackageManager packageManager) {
        return loadLabel(packageManager);
    }
}
