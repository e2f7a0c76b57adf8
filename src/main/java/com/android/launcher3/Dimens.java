/*
 * Holds fixed layout sizes: the integer radii and widths are literals, while every float value
 * traces back to DimensionValues, either directly or through other fields here.
 */
package com.android.launcher3;

public abstract class Dimens
{
    public static final float baseUnit = DimensionValues.baseUnit;
    public static final int cornerSize;
    public static final float elevation;
    public static final int strokeWidth;
    public static final float spacing;
    public static final float spacingLarge;
    public static final int iconCornerRadius;
    public static final float outlineWidth;
    public static final int cornerRadius;

    static {
        cornerRadius = 5;
        cornerSize = 18;
        spacing = DimensionValues.baseUnit;
        iconCornerRadius = 18;
        // Must come after spacing is set, since outlineWidth copies this value and a blank static
        // final read too early would still be 0.
        spacingLarge = Dimens.spacing;
        elevation = DimensionValues.densityUnit;
        strokeWidth = 10;
        outlineWidth = Dimens.spacingLarge;
    }
}
