package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End of a state animation: kind 0 clears a StateTouchController's snap animator (stateAnimator);
 * kind 3 runs an AnimatorSetBuilder's finish runnables.
 */
public final class StateAnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public StateAnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 0) {
            ((StateTouchController) target).stateAnimator = null;
        } else {
            for (Runnable runnable : ((AnimatorSetBuilder) target).mode) {
                runnable.run();
            }
        }
    }
}
