/*
 * Animator callback that interpolates a view's scale from startScale to endScale. When a target
 * alpha other than 1 is set, it also fades the view's alpha from 1 toward that target. It cancels
 * the animation once the view is detached.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;

public final class ScaleAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedView view;
    public final float startScale;
    public final float endScale;

    public ScaleAlphaUpdateListener(AnimatedView view, float startScale, float endScale) {
        this.view = view;
        this.startScale = startScale;
        this.endScale = endScale;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Assumes the animator yields Float values, for example one built with
        // ValueAnimator.ofFloat.
        float animProgress = (float) valueAnimator.getAnimatedValue();
        // Linear interpolation: going from 0.8 to 1.0, progress 0.5 gives 0.9.
        float initialScaleFactor = startScale + (endScale - startScale) * animProgress;
        view.setScaleX(initialScaleFactor);
        view.setScaleY(initialScaleFactor);

        if (AnimatedView.alpha != 1f) {
            // Alpha runs from 1 to the target; with a target of 0.4 and progress 0.5 this gives
            // 0.5 + 0.2 = 0.7.
            float interimAlpha = 1f - animProgress + AnimatedView.alpha * animProgress;
            view.setAlpha(interimAlpha);
        }

        // A view with no parent has been detached, so the animation stops instead of updating it
        // further.
        if (view.getParent() == null) {
            valueAnimator.cancel();
        }
    }
}
