/*
 * An animator listener whose actionId picks the behaviour. With 0 it sets the owner's listener
 * running when an animation starts, and with 1 it clears that flag when an animation ends. Any
 * other pairing falls through to the adapter's empty default, so an id-0 listener does nothing on
 * end and an id-1 listener does nothing on start.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class LauncherAnimatorListener extends AnimatorListenerAdapter {
    public final SearchState owner;

    public LauncherAnimatorListener(SearchState state, int actionId) {
        this.actionId = actionId;
        this.owner = state;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.actionId) {
            case 1:
                this.owner.listener.setRunning(false);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.actionId) {
            case 0:
                this.owner.listener.setRunning(true);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    public final int actionId;
}
