/*
 * Holds a path outline as a start point, a list of curves and a closed flag, and gives a text
 * summary of the curve count and the closed flag.
 */
package com.android.launcher3;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public PointF point;
    public boolean closed;

    public ShapeData() {
        curves = new ArrayList<>();
    }

    public ShapeData(PointF start, boolean closed, List curves) {
        point = start;
        this.closed = closed;
        // The curve list is copied, but the start point is kept by reference.
        this.curves = new ArrayList<>(curves);
    }

    public void setPoint(float x, float y) {
        // A missing point is created on demand; an existing one, including one passed to the
        // constructor, is changed in place.
        if (point == null) {
            point = new PointF();
        }
        point.set(x, y);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ShapeData").append('{')
                .append("numCurves=").append(curves.size())
                .append("closed=");
        return ResultFormatter.appendBoolChar(sb, closed, '}');
    }
}
