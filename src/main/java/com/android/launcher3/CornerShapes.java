package com.android.launcher3;

public abstract class CornerShapes
{
    public static final ShapeCorner DEFAULT_CORNERS;
    
    static {
        final PercentCornerSize percentCornerSize = new PercentCornerSize(50);
        DEFAULT_CORNERS = new ShapeCorner(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
    }
    
    public static final ShapeCorner roundedCorners(final float n) {
        final DpCornerSize dpCornerSize = new DpCornerSize(n);
        return new ShapeCorner(dpCornerSize, dpCornerSize, dpCornerSize, dpCornerSize);
    }
}
