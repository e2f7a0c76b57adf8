/*
 * Animator listener that, on each frame, writes blended offset, rotation and yaw values from a
 * source state into target parameters, then redraws a view. The start and end values are fixed at
 * construction, and source is read again on every frame.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;

public final class InterpolatingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float endOffset;
    public final AnimatedViewHolder holder;
    public final float startOffset;
    public final float startRotation;
    public final TransformState source;
    public final TransformParams target;

    public InterpolatingUpdateListener(TransformState source,
                                       TransformParams target,
                                       float startOffset, float startRotation,
                                       float endOffset, AnimatedViewHolder holder) {
        this.source = source;
        this.target = target;
        this.startOffset = startOffset;
        this.startRotation = startRotation;
        this.endOffset = endOffset;
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Every frame starts from this fraction, so all three target fields follow the same point
        // in the animation.
        float fraction = animator.getAnimatedFraction();
        float sourceOffset = source.offset;
        target.offset = MiscUtils.lerpScaled(sourceOffset, startOffset, fraction, startOffset);
        float sourceRotation = source.rotation;
        // Rotation and offset each pass their own start value in two argument slots, as yaw does
        // with endOffset below.
        target.rotation = MiscUtils.lerpScaled(sourceRotation, startRotation, fraction, startRotation);
        float sourceYawn = source.yaw;
        target.yaw = MiscUtils.lerpScaled(sourceYawn, endOffset, fraction, endOffset);
        // Invalidating afterward makes the view redraw with all three updated target fields
        // together.
        holder.view.invalidate();
    }
}
