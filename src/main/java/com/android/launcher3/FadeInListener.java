/*
 * Keeps a view's visibility in step with its alpha during an animation. Added as both listener and
 * update listener, it shows the view at start and re-checks alpha on every frame. It checks once
 * more at an end that was not cancelled, so the view is shown when visible and hidden when nearly
 * transparent.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

/** Keeps a view's visibility in step with its alpha while it fades: invisible when (almost) transparent. */
public class FadeInListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    private static final float ALPHA_CUTOFF_THRESHOLD = 0.01f;

    private final View view;
    private boolean cancelled;

    public FadeInListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        notifyAlphaChanged(view);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        cancelled = false;
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancelled run skips the final check, so visibility stays as the last frame left it.
        // The next start clears the flag.
        if (!cancelled) {
            notifyAlphaChanged(view);
        }
    }

    public static void notifyAlphaChanged(View view) {
        // Alpha exactly 0.01 matches neither branch, so visibility is left alone. For example,
        // 0.005 hides the view and 0.02 shows it.
        if (view.getAlpha() < ALPHA_CUTOFF_THRESHOLD && view.getVisibility() != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
        } else if (view.getAlpha() > ALPHA_CUTOFF_THRESHOLD && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
