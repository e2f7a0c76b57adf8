package com.android.launcher3;

import android.content.Context;

/**
 * Sizes, in px, of one icon cell of the device's grid: what the iconography pages' preview row
 * (DispatchLambda kind 8) lays its icons out with, as GridProfile.metricsFor gives them.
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
}
