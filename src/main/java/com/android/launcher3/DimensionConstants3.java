/*
 * Static sizing constants, several taken from DisplayConstants. Through a chain of assignments,
 * padding, iconPadding and cellPadding all equal DisplayConstants.baseSpacing.
 */
package com.android.launcher3;

public abstract class DimensionConstants3 {
    public static final float baseSpacing = DisplayConstants.baseSpacing;
    public static final int smallSize;
    public static final int mediumSize;
    public static final float padding;
    public static final float scrimAlpha;
    public static final float contentPadding;
    public static final float iconPadding;
    public static final float cornerRadius;
    public static final float cellPadding;

    static {
        smallSize = 9;
        mediumSize = 44;
        padding = baseSpacing;
        scrimAlpha = 0.38f;
        contentPadding = DisplayConstants.padding;
        iconPadding = padding;
        cornerRadius = DisplayConstants.cornerRadius;
        cellPadding = iconPadding;
    }
}
