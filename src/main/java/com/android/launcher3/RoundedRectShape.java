/*
 * Folder shape drawn as a rounded rectangle whose bottom-right corner uses a radius scaled by
 * radiusFraction, while the other three corners use the full radius. The update listener animates
 * the bounds and both radii between two rectangles.
 */
package com.android.launcher3;

import android.animation.FloatArrayEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.Rect;

public final class RoundedRectShape extends FolderAnimator {
    public final float radiusFraction;
    /**
     * Shared scratch array that buildRadii overwrites and returns, so each call replaces the
     * previous radii.
     */
    public final float[] radii = new float[8];

    public RoundedRectShape(float radiusFraction) {
        this.radiusFraction = radiusFraction;
    }

    @Override
    public final void buildPath(Path path) {
        // Example: radiusFraction 0.5 gives a 200x200 path with radius 100 at three corners and 50
        // at the bottom right.
        path.addRoundRect(0f, 0f, 200f, 200f, buildRadii(100f, 100f * radiusFraction), Path.Direction.CW);
    }

    @Override
    public final ValueAnimator.AnimatorUpdateListener createUpdateListener(Rect startRect, Rect endRect, float endRadius, Path buffer) {
        float startRadius = startRect.width() / 2f * radiusFraction;
        FloatArrayEvaluator evaluator = new FloatArrayEvaluator(new float[6]);
        // The six values are interpolated together: left, top, right, bottom, full radius and
        // scaled radius. For example, an 80-wide start with fraction 0.25 starts at radii 40 and
        // 10, and both end at endRadius.
        float[] startBounds = {startRect.left, startRect.top, startRect.right, startRect.bottom,
                startRect.width() / 2f, startRadius};
        float[] endBounds = {endRect.left, endRect.top, endRect.right, endRect.bottom,
                endRadius, endRadius};
        return new RoundRectUpdateListener(this, evaluator, startBounds, endBounds, buffer);
    }

    public final float[] buildRadii(float cornerRadius, float edgeRadius) {
        // In addRoundRect order, indices 4 and 5 are the bottom-right x and y radii.
        radii[7] = cornerRadius;
        radii[6] = cornerRadius;
        radii[3] = cornerRadius;
        radii[2] = cornerRadius;
        radii[1] = cornerRadius;
        radii[0] = cornerRadius;
        radii[5] = edgeRadius;
        radii[4] = edgeRadius;
        return radii;
    }
}
