/*
 * A mutable holder for a view, its window, tag, start values, transition and animator, with no
 * behaviour of its own.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class ViewTransitionState {
    public String tag;
    public TransitionValues start;
    public WindowId id;
    public View view;
    public Transition transition;
    public Animator animator;
}
