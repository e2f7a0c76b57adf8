package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.Rect;

/**
 * One frame of a {@link SquircleShape} reveal: the outline morphs from the squircle over the folder
 * icon (progress 0) to the open folder's rect with round corners of endRadius (progress 1). The
 * centre, half sizes, corner radius and the corner curves' control distance move linearly.
 */
public final class SquircleRevealUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /** Control distance of a cubic that best draws a quarter circle, as a share of its radius. */
    public static final float CIRCLE_CONTROL = 0.5522848f;

    public final SquircleShape shape;
    public final float startCenterX;
    public final float endCenterX;
    public final float startCenterY;
    public final Rect endRect;
    public final float startHalfSize;
    public final float endRadius;
    public final float startControl;
    public final Path path;

    public SquircleRevealUpdateListener(SquircleShape shape, float startCenterX, float endCenterX,
            float startCenterY, Rect endRect, float startHalfSize, float endRadius,
            float startControl, Path path) {
        this.shape = shape;
        this.startCenterX = startCenterX;
        this.endCenterX = endCenterX;
        this.startCenterY = startCenterY;
        this.endRect = endRect;
        this.startHalfSize = startHalfSize;
        this.endRadius = endRadius;
        this.startControl = startControl;
        this.path = path;
    }

    private static float lerp(float from, float to, float progress) {
        return from + (to - from) * progress;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        float cx = lerp(startCenterX, endCenterX, progress);
        float cy = lerp(startCenterY, endRect.exactCenterY(), progress);
        float halfWidth = lerp(startHalfSize, endRect.width() / 2f, progress);
        float halfHeight = lerp(startHalfSize, endRect.height() / 2f, progress);
        float radius = lerp(startHalfSize, endRadius, progress);
        float control = lerp(startControl, endRadius * CIRCLE_CONTROL, progress);

        float left = cx - halfWidth;
        float right = cx + halfWidth;
        float top = cy - halfHeight;
        float bottom = cy + halfHeight;
        // Same course as SquircleShape.buildPath: from the top edge, counter-clockwise, a curve
        // at each corner and straight sides between them (none at the start, a squircle).
        path.moveTo(left + radius, top);
        path.cubicTo(left + radius - control, top, left, top + radius - control, left, top + radius);
        path.lineTo(left, bottom - radius);
        path.cubicTo(left, bottom - radius + control, left + radius - control, bottom, left + radius, bottom);
        path.lineTo(right - radius, bottom);
        path.cubicTo(right - radius + control, bottom, right, bottom - radius + control, right, bottom - radius);
        path.lineTo(right, top + radius);
        path.cubicTo(right, top + radius - control, right - radius + control, top, right - radius, top);
        path.close();
    }
}
