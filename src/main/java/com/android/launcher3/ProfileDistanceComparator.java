package com.android.launcher3;

import java.util.Comparator;

/**
 * Orders grid profiles by their distance (in dp) from the display's smallest width and height, so
 * the nearest profile comes first.
 */
public final class ProfileDistanceComparator implements Comparator<GridProfile> {
    public final GridProfile owner;
    public final float width;
    public final float height;

    public ProfileDistanceComparator(GridProfile owner, float width, float height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public int compare(GridProfile a, GridProfile b) {
        return Float.compare((float) Math.hypot(a.width - width, a.height - height),
                (float) Math.hypot(b.width - width, b.height - height));
    }
}
