/*
 * Clears one animator reference on the given drag session when an animation ends. Kind 0 clears
 * its shadow animator, and every other kind clears its stroke animator.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ClearOnEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final DragSession owner;

    public ClearOnEndListener(DragSession session, int num) {
        this.kind = num;
        this.owner = session;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                this.owner.shadowAnimator = null;
                break;
            default:
                this.owner.strokeAnimator = null;
                break;
        }
    }
}
