package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * FadeRevealAnimatorListener's kind 0 (a scrollbar's fade end), moved out verbatim so that
 * FadeRevealAnimatorListener (the folder open end and the page dots' slide) can compile: it copies
 * `androidx.recyclerview.widget.FastScroller$AnimatorListener` (a cancel skips the next end; a fade
 * that ends at 0 hides the scrollbar, else it stays shown and redraws), and ScrollbarController
 * stands in no file. Stays on the left-out list.
 */
public final class FadeRevealAnimatorListenerKinds extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public boolean canceled;

    public FadeRevealAnimatorListenerKinds(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
        this.canceled = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                this.canceled = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // A cancel is followed by an end callback; that end is skipped and the flag reset,
                // so the listener can be reused.
                if (this.canceled) {
                    this.canceled = false;
                    return;
                }
                ScrollbarController scrollbar = (ScrollbarController) obj;
                // A fade that finished at alpha 0 hides the scrollbar fully; otherwise it stays
                // visible in state 2.
                if (((Float) scrollbar.fadeAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                    scrollbar.animationState = 0;
                    scrollbar.setState(0);
                    return;
                }
                scrollbar.animationState = 2;
                scrollbar.hostView.invalidate();
                return;
            default:
                return;
        }
    }
}
