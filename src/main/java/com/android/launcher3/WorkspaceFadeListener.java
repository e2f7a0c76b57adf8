/*
 * Animator listener that changes the launcher workspace at the two ends of an animation. On start,
 * when fadeInOnStart is set, it makes the start launcher's workspace fully opaque and
 * untranslated. On end, unless keepVisible is set, it hides the end launcher's workspace and
 * shifts it up. Cancel and repeat do nothing.
 */
package com.android.launcher3;

import android.animation.Animator;

import projekt.launcher.R;

public final class WorkspaceFadeListener implements Animator.AnimatorListener {
    public final Launcher endTarget;
    public final boolean fadeInOnStart;
    public final boolean keepVisible;
    public final Launcher startTarget;

    /**
     * The first boolean becomes keepVisible and the second becomes fadeInOnStart.
     */
    public WorkspaceFadeListener(boolean z, Launcher endTarget, boolean z2, Launcher startTarget) {
        this.keepVisible = z;
        this.endTarget = endTarget;
        this.fadeInOnStart = z2;
        this.startTarget = startTarget;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.keepVisible) {
            this.endTarget.workspace.setAlpha(0.0f);
            // The dimension is negated, so the hidden workspace is moved upward by
            // workspace_trans_y.
            this.endTarget.workspace.setTranslationY(-this.endTarget.getResources().getDimension(R.dimen.workspace_trans_y));
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.fadeInOnStart) {
            this.startTarget.workspace.setAlpha(1.0f);
            this.startTarget.workspace.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
