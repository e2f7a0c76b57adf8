package com.android.launcher3;

/** Runs the enter or exit transition of the home screen's pages (WorkspaceTransitionAnimator). */
public interface TransitionAnimation {
    void animateToState(boolean enter, boolean animate, boolean resetScale);
}
