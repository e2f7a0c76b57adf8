/*
 * Holds the two control points and the end point of a curve segment, and gives a debug string of
 * their coordinates.
 */
package com.android.launcher3;

import android.graphics.PointF;

public final class BezierSegment2 {
    public final PointF control1;
    public final PointF control2;
    public final PointF endPoint;

    public BezierSegment2(PointF cp1, PointF cp2, PointF end) {
        this.control1 = cp1;
        this.control2 = cp2;
        this.endPoint = end;
    }

    /**
     * Starts all three points at (0,0). The fields are final, but each PointF is mutable, so
     * callers fill the points in place.
     */
    public BezierSegment2() {
        this(new PointF(), new PointF(), new PointF());
    }

    @Override
    public String toString() {
        // Prints the end point first, then cp1 and cp2, each to two decimals, for example
        // "v=1.00,2.50 cp1=0.00,0.00 cp2=3.00,4.00". The decimal separator follows the default
        // locale.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", new Object[]{Float.valueOf(this.endPoint.x), Float.valueOf(this.endPoint.y), Float.valueOf(this.control1.x), Float.valueOf(this.control1.y), Float.valueOf(this.control2.x), Float.valueOf(this.control2.y)});
    }
}
