/*
 * Animator callback that either drives a view's progress or just refreshes it, depending on mode.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;

public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final int mode;
    public final ProgressView owner;
    
    public FractionUpdateListener(final ProgressView owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        switch (this.mode) {
            default: {
                this.owner.refresh();
                break;
            }
            // Mode 0 copies the animator's current fraction into progress and invalidates so the
            // view redraws with it; every other mode calls refresh instead.
            case 0: {
                this.owner.progress = valueAnimator.getAnimatedFraction();
                this.owner.invalidate();
                break;
            }
        }
    }
}
