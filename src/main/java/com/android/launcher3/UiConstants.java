/*
 * Fixed UI constants set once in a static initializer; padding reuses the bubble radius, so both
 * equal 40.
 */
package com.android.launcher3;

public abstract class UiConstants {
    public static final float BUBBLE_RADIUS;

    public static final int GRID_COLUMNS;

    public static final float PADDING;

    static {
        // The value is read but not used.
        float baseValue = DisplayConstants.baseValue;
        BUBBLE_RADIUS = 40.0f;
        GRID_COLUMNS = 9;
        PADDING = BUBBLE_RADIUS;
    }
}
