/*
 * Builds an Android Path for one animated segment. Endpoints, interpolators, frames and control
 * points all come from the source segment. The constructor copies those values into the base class
 * and builds the path at once.
 */
package com.android.launcher3;

import android.graphics.Path;
import android.graphics.PointF;

public final class BezierSegment extends PathSegmentBase
{
    public final PathSegmentBase source;
    public Path path;
    
    public BezierSegment(final AnimationComposition animationComposition, final PathSegmentBase source) {
        super(animationComposition, (PointF) source.startValue, (PointF) source.endValue, source.interpolator, source.xInterpolator, source.yInterpolator, source.startFrame, source.endFrame);
        this.source = source;
        this.updatePath();
    }
    
    public final void updatePath() {
        final Object end = this.endValue;
        final Object start = this.startValue;
        // Coincident endpoints, for example both (5,5), count as degenerate. In that case, and
        // when either endpoint is null, path keeps its previous value.
        final boolean b = end != null && start != null && ((PointF) start).equals(((PointF) end).x, ((PointF) end).y);
        if (start != null) {
            final Object end2 = this.endValue;
            if (end2 != null && !b) {
                final PointF pointF2 = (PointF) start;
                final PointF pointF3 = (PointF) end2;
                final PathSegmentBase source = this.source;
                final PointF controlPoint1 = source.controlPoint1;
                final PointF controlPoint2 = source.controlPoint2;
                final PathHelper helper = PathUtils.helper;
                final Path path = new Path();
                path.moveTo(pointF2.x, pointF2.y);
                // Straight line when there are no usable control points.
                if (controlPoint1 == null || controlPoint2 == null || (controlPoint1.length() == 0.0f && controlPoint2.length() == 0.0f)) {
                    path.lineTo(pointF3.x, pointF3.y);
                }
                else {
                    // Control points are offsets: the first from the start and the second from the
                    // end. Start (0,0), end (10,0) and offsets (2,3) and (-2,3) give absolute
                    // controls (2,3) and (8,3).
                    path.cubicTo(pointF2.x + controlPoint1.x, pointF2.y + controlPoint1.y, pointF3.x + controlPoint2.x, pointF3.y + controlPoint2.y, pointF3.x, pointF3.y);
                }
                this.path = path;
            }
        }
    }
}
