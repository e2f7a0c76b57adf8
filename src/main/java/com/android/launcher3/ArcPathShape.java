/*
 * Builds a single quarter-circle arc into an ArcPath, sweeping 90 degrees from 180, sized by the
 * product of the two arguments.
 */
package com.android.launcher3;

public final class ArcPathShape extends CornerPathBuilder {
    @Override
    public final void buildPath(ArcPath path, float startAngleDeg, float radius) {
        float radian = radius * startAngleDeg;
        path.reset(radian, 180.0f, 90.0f);
        // The arc's bounding square runs from the origin to twice that product; radius 2 and
        // startAngleDeg 10 give 20 and a 40-unit square.
        float startAngle = radius * 2.0f * startAngleDeg;
        ArcPathTransformer arc = new ArcPathTransformer(0f, 0f, startAngle, startAngle);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        path.lines.add(arc);
        ArcOperation op = new ArcOperation(arc);
        path.rotateTo(180.0f);
        path.arcs.add(op);
        path.currentAngle = 270.0f;
        float centerX = (0f + startAngle) / 2.0f;
        float centerY = (startAngle - 0f) / 2.0f;
        // End point of the quarter arc at 270 degrees.
        path.currentX = (float) Math.cos(Math.toRadians(270.0)) * centerY + centerX;
        path.currentY = centerY * (float) Math.sin(Math.toRadians(270.0)) + centerX;
    }
}
