/*
 * Clears a StateTouchController's pendingAnimation once the animation this listener was attached
 * for ends.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Kind 0: when a StateTouchController's pending animation ends, the controller drops it. */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final StateTouchController controller;
    public final int kind;
    public final StateAnimation animation;

    public AnimationEndListener(StateTouchController controller, int kind, StateAnimation animation) {
        this.controller = controller;
        this.kind = kind;
        this.animation = animation;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The identity check leaves a newer pending animation, started after this one, in place
        // when this older one ends.
        if (controller.pendingAnimation == animation) {
            controller.pendingAnimation = null;
        }
    }
}
