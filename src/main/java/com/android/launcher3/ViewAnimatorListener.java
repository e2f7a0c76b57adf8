/*
 * Animator listener whose behavior is picked by payload. With payload 1, target is run as a
 * Runnable when the animation starts; any other payload falls back to the adapter's default start
 * handling. On end, every payload runs mode as a Runnable if it is non-null and then clears the
 * owner's scaleAnimator, so owner must be a DragSession.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

/**
 * One listener class shared by animations, chosen by payload (payload 0, the notification
 * footer's, is FooterRemovedListener): an optional start runnable and end runnable.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final Object owner;
    public final Object mode;
    public final int payload;

    public ViewAnimatorListener(Object owner, Object target, Object mode, int payload) {
        this.payload = payload;
        this.owner = owner;
        this.target = target;
        this.mode = mode;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        switch (this.payload) {
            case 1:
                Runnable runnable = (Runnable) this.target;
                if (runnable != null) {
                    runnable.run();
                }
                break;
            default:
                // The adapter's default start handling does nothing, so only payload 1 reacts to
                // the start.
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Object owner = this.owner;
        Object mode = this.mode;
        // The switch has only a default branch, so every payload takes the same end path.
        switch (this.payload) {
            default:
                Runnable endRunnable = (Runnable) mode;
                if (endRunnable != null) {
                    endRunnable.run();
                }
                ((DragSession) owner).scaleAnimator = null;
                break;
        }
    }
}
