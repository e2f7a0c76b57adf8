/*
 * Writes the animator's current value into the dots' progress array at index and redraws them, so
 * that the dot's size tracks the animation frame by frame.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;

import com.android.launcher3.pageindicators.PageIndicatorDots;

/** Grows one page dot in (FadeRevealAnimatorListener's folder open end): its size follows the animation. */
public final class DotRevealUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PageIndicatorDots dots;
    public final int index;

    public DotRevealUpdateListener(PageIndicatorDots dots, int index) {
        this.dots = dots;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float[] progress = dots.dotProgress;
        // Skips the frame when the array is absent or too short, e.g. index 3 with a length of 3.
        if (progress != null && index < progress.length) {
            // The cast needs an animator of floats, such as one from ValueAnimator.ofFloat.
            progress[index] = (Float) animation.getAnimatedValue();
            dots.invalidate();
        }
    }
}
