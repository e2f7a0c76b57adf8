package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a scale transition of the overview panel (WorkspaceTransitionAnimator): once the panel has
 * faded out, its scale is set back to 1, so the next enter starts from its rest size.
 */
public final class ScaleListener extends AnimatorListenerAdapter {
    public final Launcher launcher;

    public ScaleListener(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        View overview = launcher.overviewPanel;
        if (overview.getAlpha() == 0.0f) {
            overview.setScaleX(1.0f);
            overview.setScaleY(1.0f);
        }
    }
}
