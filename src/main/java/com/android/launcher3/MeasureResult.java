/*
 * Holds one long, overlay flags, a text style, two doubles and an int, each set once by the
 * constructor and exposed as a public final field.
 */
package com.android.launcher3;

public final class MeasureResult {
    public final long longValue;
    public final OverlayFlags flags;
    public final TextStyle style;
    public final double firstDouble;
    public final double secondDouble;
    public final int intValue;

    public MeasureResult(long longValue, OverlayFlags flags, TextStyle style, double firstDouble, double secondDouble, int intValue) {
        this.longValue = longValue;
        this.flags = flags;
        this.style = style;
        this.firstDouble = firstDouble;
        this.secondDouble = secondDouble;
        this.intValue = intValue;
    }
}
