/*
 * Records a path as straight segments plus turn entries, tracking a current point and a heading in
 * degrees. lineTo adds each segment to lines and calls rotateTo with the ArcSegment's angle plus
 * 270, logging any turn and then the ArcSegment in arcs. appendTo replays only lines onto an
 * android.graphics.Path through a Matrix. reset clears both lists before an instance is reused.
 */
package com.android.launcher3;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArcPath {
    public float currentAngle;
    public float currentX;
    public float currentY;
    public float startAngle;
    public float sweepAngle;
    public final ArrayList lines = new ArrayList<>();
    public final ArrayList arcs = new ArrayList<>();

    public ArcPath() {
        // Starts at heading 270 with startAngle, currentX and currentY at 0, and sweepAngle at
        // (270 + 0) % 360 = 270.
        reset(0.0f, 270.0f, 0.0f);
    }

    public final void rotateTo(float f) {
        float f2 = this.currentAngle;
        if (f2 == f) {
            return;
        }
        // Example: going from 270 to 0 gives (0 - 270 + 360) % 360 = 90; going from 0 to 270 gives
        // 270, which the check below drops.
        float sweep = (f - f2 + 360.0f) % 360.0f;
        // Turns of more than half a circle are skipped
        if (sweep > 180.0f) {
            return;
        }
        ArcAnimation anim = new ArcAnimation(this.currentX, this.currentY, this.currentX, this.currentY);
        anim.startAngle = this.currentAngle;
        anim.sweepAngle = sweep;
        this.arcs.add(new ArcSweep(anim));
        this.currentAngle = f;
    }

    public final void lineTo(float f, float f2) {
        LineSegment line = new LineSegment();
        line.x = f;
        line.y = f2;
        this.lines.add(line);
        ArcSegment arc = new ArcSegment(line, this.currentX, this.currentY);
        float angle = arc.getAngle() + 270.0f;
        float angle2 = arc.getAngle() + 270.0f;
        rotateTo(angle);
        // Added after rotateTo, so a turn entry always comes before the segment it leads into.
        this.arcs.add(arc);
        // Set again here because rotateTo leaves currentAngle unchanged when it drops a turn of
        // more than 180 degrees.
        this.currentAngle = angle2;
        this.currentX = f;
        this.currentY = f2;
    }

    public final void reset(float f, float f2, float f3) {
        this.startAngle = f;
        // The first argument sets both startAngle and currentY.
        this.currentY = f;
        this.currentX = 0.0f;
        this.currentAngle = f2;
        this.sweepAngle = (f2 + f3) % 360.0f;
        this.lines.clear();
        this.arcs.clear();
    }

    /**
     * Draws the recorded path operations in order: the lines and the arcs a corner adds to lines.
     * The entries recorded in arcs are not added to the path.
     */
    public final void appendTo(Matrix matrix, Path path) {
        Iterator it = this.lines.iterator();
        while (it.hasNext()) {
            PathTransformer line = (PathTransformer) it.next();
            line.transform(matrix, path);
        }
    }
}
