/*
 * Waits for a view's animation to end, then hands this listener, with its container, view and
 * operation, to a DispatchingRunnable posted to the container, so the follow-up runs later on the
 * UI thread.
 */
package com.android.launcher3;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class SpecialEffectsAnimationListener implements Animation.AnimationListener {
    public final ViewGroup container;
    public final SpecialEffectsOperation operation;
    public final View view;

    public SpecialEffectsAnimationListener(ViewGroup viewGroup, View view2, SpecialEffectsOperation specialEffectsOperation) {
        this.container = viewGroup;
        this.view = view2;
        this.operation = specialEffectsOperation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Posting rather than running directly defers the work until the current animation
        // callback has returned.
        this.container.post(new DispatchingRunnable(5, this));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
