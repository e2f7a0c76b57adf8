package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.android.launcher3.pageindicators.PageIndicatorDots;

/**
 * The end of the page dots' growing in (kind 1, FadeRevealAnimatorListener's folder open end): the
 * dots are drawn at full size from then on.
 */
public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final PageIndicatorDots dots;
    public final int kind;

    public IndicatorAnimatorListener(PageIndicatorDots dots, int kind) {
        this.dots = dots;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dots.dotProgress = null;
        dots.invalidateOutline();
        dots.invalidate();
    }
}
