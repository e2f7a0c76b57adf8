package com.android.launcher3;

/**
 * One command of a vector path (LineTo, RelativeHorizontalTo, the relative quad commands): whether
 * it draws a curve, and whether that curve is quadratic. The first constructor argument marks which
 * of the two flags the command left at their default (false).
 */
public abstract class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathCommand(int defaults, boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }
}
