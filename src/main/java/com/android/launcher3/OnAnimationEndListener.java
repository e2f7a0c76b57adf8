/*
 * Animator listener that, when an animation ends, forwards that to a LauncherHost in one of two
 * ways, picked by mode at construction.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class OnAnimationEndListener extends AnimatorListenerAdapter {
    public final int mode;
    public final LauncherHost target;

    public OnAnimationEndListener(LauncherHost launcherHost, int i) {
        this.mode = i;
        this.target = launcherHost;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // Mode 0 sets the host's progress to 1 before finishing, so finishAnimation runs
                // with that progress already applied.
                LauncherHost launcherHost = this.target;
                ProgressController progressController = launcherHost.progressController;
                progressController.setProgress(1);
                launcherHost.finishAnimation();
                return;
            // Any mode other than 0 only notifies the host.
            default:
                this.target.onAnimationEnded();
                return;
        }
    }
}
