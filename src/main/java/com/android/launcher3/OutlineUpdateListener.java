package com.android.launcher3;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Moves the outline along the animation: the corner radius and the bounds go from the start
 * values to the end values as the animated fraction goes from 0 to 1.
 */
public final class OutlineUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RoundRectOutlineProvider provider;
    public final View view;

    public OutlineUpdateListener(RoundRectOutlineProvider provider, View view) {
        this.provider = provider;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        RoundRectOutlineProvider p = provider;
        p.radius = p.startRadius + (p.endRadius - p.startRadius) * progress;
        p.outlineRect.set(
                Math.round(p.startBounds.left + (p.endBounds.left - p.startBounds.left) * progress),
                Math.round(p.startBounds.top + (p.endBounds.top - p.startBounds.top) * progress),
                Math.round(p.startBounds.right + (p.endBounds.right - p.startBounds.right) * progress),
                Math.round(p.startBounds.bottom + (p.endBounds.bottom - p.startBounds.bottom) * progress));
        view.invalidateOutline();
    }
}
