/*
 * Follows one item's remove or add animation on behalf of LauncherItemAnimator, and the
 * constructor chosen fixes the mode. When the animation ends, the listener detaches itself from
 * the ViewPropertyAnimator and reports the holder as finished. It then drops the holder from the
 * owner's matching set of running animations before calling the owner's dispatchFinishedWhenDone.
 * On cancel only the add case restores alpha, while the remove case restores it at the end.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Listener for an item's remove animation (mode 0) or add animation (mode 1).
 */

public final
class RemoveAnimationListener
        extends AnimatorListenerAdapter
{
    public final
    ViewPropertyAnimator animator;
    public final
    int mode;
    public final
    LauncherItemAnimator owner;
    public final
    androidx.recyclerview.widget.emhIGVvVy3Tmom1eLtsPB8 holder;
    public final
    View view;
    
    public
    RemoveAnimationListener(final LauncherItemAnimator owner, final androidx.recyclerview.widget.emhIGVvVy3Tmom1eLtsPB8 holder, final ViewPropertyAnimator animator, final View view) {
        // The two overloads differ only in parameter order: animator before view selects remove
        // (0), and view before animator selects add (1).
        this.mode = 0;
        this.owner = owner;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }
    
    public
    RemoveAnimationListener(final LauncherItemAnimator owner, final androidx.recyclerview.widget.emhIGVvVy3Tmom1eLtsPB8 holder, final View view, final ViewPropertyAnimator animator) {
        this.mode = 1;
        this.owner = owner;
        this.holder = holder;
        this.view = view;
        this.animator = animator;
    }
    
    @Override
    public
    void onAnimationCancel(final Animator animator) {
        switch (this.mode) {
            case 1: {
                // A cancelled add forces the view fully opaque, and the end callback still follows
                // to do the bookkeeping.
                this.view.setAlpha(1.0f);
                break;
            }
            default: {
                super.onAnimationCancel(animator);
                break;
            }
        }
    }
    
    @Override
    public final
    void onAnimationEnd(final Animator animator) {
        switch (this.mode) {
            case 0: {
                // A view's ViewPropertyAnimator is shared across animations, so clearing the
                // listener keeps it from firing on later animations of the same view.
                this.animator.setListener(null);
                // Since end follows cancel, restoring alpha here leaves the view opaque whether
                // the remove finished or was cancelled.
                this.view.setAlpha(1.0f);
                final LauncherItemAnimator itemAnimator = this.owner;
                itemAnimator.dispatchAnimationFinished(this.holder);
                // The holder leaves removeAnimations before dispatchFinishedWhenDone runs, so that
                // call no longer sees this animation there.
                itemAnimator.removeAnimations.remove(this.holder);
                itemAnimator.dispatchFinishedWhenDone();
                break;
            }
            default: {
                this.animator.setListener(null);
                final LauncherItemAnimator itemAnimator = this.owner;
                itemAnimator.dispatchAnimationFinished(this.holder);
                itemAnimator.addAnimations.remove(this.holder);
                itemAnimator.dispatchFinishedWhenDone();
                break;
            }
        }
    }
    
    @Override
    public final
    void onAnimationStart(final Animator animator) {
        // Nothing is dispatched when either animation starts.
    }
}
