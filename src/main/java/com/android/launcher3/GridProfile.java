/*
 * Holds one grid configuration, with its counts, sizes and flags, plus a device profile for each
 * orientation. getProfileForOrientation picks one of these from the current Configuration.
 * metricsFor turns that profile into icon preview metrics: it scales the dp icon padding to pixels
 * and splits the usable height among the rows.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;

public final class GridProfile {
    public static final MainThreadInitializedObject DEFAULT_INTERPOLATOR = new MainThreadInitializedObject(new ObjectFactory(15));
    public int columns;
    public int flags;
    public int heightPx;
    public int hotseatColumns;
    public int hotseatSize;
    public float iconPadding;
    public float iconSize;
    public DeviceProfile landscapeProfile;
    public int minColumns;
    public int minRows;
    public String name;
    public DeviceProfile portraitProfile;
    public int rows;
    public Point size;
    public float textSize;
    public int widgetColumns;
    public int widgetRows;
    public int widthPx;
    public float height;
    public float width;
    public int iconCount;
    public int iconBitmapSize;
    public int fillResIconDpi;
    public Point defaultWallpaperSize;

    /**
     * Column and row counts also seed minColumns and minRows. The single argument i5 sets both
     * widgetColumns and widgetRows. The profiles and the pixel sizes stay unset here.
     */
    public GridProfile(String str, float f, float f2, int i, int i2, int i3, int i4, float f3, float f4, float f5, int i5, int i6, int i7) {
        this.name = str;
        this.height = f;
        this.width = f2;
        this.columns = i;
        this.minColumns = i;
        this.rows = i2;
        this.minRows = i2;
        this.iconCount = i3;
        this.hotseatSize = i4;
        this.iconSize = f3;
        this.iconPadding = f4;
        this.textSize = f5;
        this.widgetColumns = i5;
        this.widgetRows = i5;
        this.hotseatColumns = i6;
        this.flags = i7;
    }

    public final DeviceProfile getProfileForOrientation(Context context) {
        // Any orientation other than landscape, including undefined, yields the portrait profile.
        // Either profile may be null if it was never assigned.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? this.landscapeProfile : this.portraitProfile;
    }

    /**
     * Leaves every field at its default, zero or null, for callers that fill the fields
     * themselves.
     */
    public GridProfile() {
    }

    /** One icon cell of the current orientation's device profile (IconPreviewMetrics), or null while there is none. */
    public IconPreviewMetrics metricsFor(Context context) {
        DeviceProfile profile = getProfileForOrientation(context);
        if (profile == null) {
            return null;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // For example, 4 dp of padding at density 2.75 rounds to 11 px.
        int padding = Math.round(this.iconPadding * density);
        // Clamped to at least one, so a rows value of zero or less cannot cause a division by
        // zero.
        int rows = Math.max(1, this.rows);
        // Integer division truncates. For example, 2000 px available minus 100 top and 100 bottom,
        // over 6 rows, gives 300 px.
        int cellHeight = (profile.availableHeightPx - profile.workspacePadding.top
                - profile.workspacePadding.bottom) / rows;
        return new IconPreviewMetrics(profile.iconSizePx, padding, cellHeight);
    }
}
