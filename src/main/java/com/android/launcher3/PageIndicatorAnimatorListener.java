/*
 * Clears the indicator's animators slot at the given index once that animation ends, so the
 * finished animator is no longer held in the array.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.android.launcher3.pageindicators.WorkspacePageIndicator;

public final class PageIndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final WorkspacePageIndicator indicator;
    public final int index;

    public PageIndicatorAnimatorListener(WorkspacePageIndicator workspacePageIndicator, int i) {
        this.indicator = workspacePageIndicator;
        this.index = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ValueAnimator[] animators = this.indicator.animators;
        // index must be within the array's bounds, or this throws ArrayIndexOutOfBoundsException
        // when the animation ends.
        animators[this.index] = null;
    }
}
