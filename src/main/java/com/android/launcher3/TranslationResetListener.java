/*
 * Animator listener for a BubbleTextView icon transition. On start it applies the stored
 * translation and scale only when state.applyStartTransform is set. On end it always returns the
 * view to translation 0 and scale 1, so later layout is not left offset.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TranslationResetListener extends AnimatorListenerAdapter {
    public final IconTransitionState state;
    public final BubbleTextView view;
    public final float startTranslationX;
    public final float startTranslationY;
    public final float startScale;

    public TranslationResetListener(IconTransitionState state, BubbleTextView view, float startTranslationX, float startTranslationY, float startScale) {
        this.state = state;
        this.view = view;
        this.startTranslationX = startTranslationX;
        this.startTranslationY = startTranslationY;
        this.startScale = startScale;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        int i = 4 ^ 0;
        float f = 0;
        this.view.setTranslationX(f);
        this.view.setTranslationY(f);
        float f2 = 1;
        this.view.setScaleX(f2);
        this.view.setScaleY(f2);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The flag is read when the animation starts, not at construction, so changes to state
        // made between the two take effect. Scale X and Y share startScale, keeping the aspect
        // ratio.
        if (this.state.applyStartTransform) {
            this.view.setTranslationX(this.startTranslationX);
            this.view.setTranslationY(this.startTranslationY);
            this.view.setScaleX(this.startScale);
            this.view.setScaleY(this.startScale);
        }
    }
}
