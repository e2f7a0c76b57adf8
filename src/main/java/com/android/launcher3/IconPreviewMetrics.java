package com.android.launcher3;

import android.content.Context;

/**
 * Sizes, in px, of one icon cell of the device's grid: what the iconography pages' preview row
 * (DispatchLambda1 kind 8) lays its icons out with.
 */
public final class IconPreviewMetrics {
    public final int iconSize;
    public final int iconPadding;
    /** Height of one workspace cell. */
    public final int cellHeight;

    public IconPreviewMetrics(int iconSize, int iconPadding, int cellHeight) {
        this.iconSize = iconSize;
        this.iconPadding = iconPadding;
        this.cellHeight = cellHeight;
    }

    /** The metrics of the current orientation's device profile, or null while there is none. */
    public static IconPreviewMetrics metricsFor(Context context) {
        GridProfile grid = AppComponentProvider.getGridProfile(context);
        DeviceProfile profile = grid == null ? null : grid.getProfileForOrientation(context);
        if (profile == null) {
            return null;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(grid.iconPadding * density);
        int rows = Math.max(1, grid.rows);
        int cellHeight = (profile.availableHeightPx - profile.workspacePadding.top
                - profile.workspacePadding.bottom) / rows;
        return new IconPreviewMetrics(profile.iconSizePx, padding, cellHeight);
    }
}
