/*
 * Lets subclasses act only on animations that finish normally: a cancel sets a flag that the later
 * end callback checks.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs {@link #onAnimationSuccess()} when the animation ends without having been cancelled.
 */
public abstract
class CancellableAnimatorListener
extends AnimatorListenerAdapter
{
    public boolean cancelled;
    
    public
    CancellableAnimatorListener()
    {
        this.cancelled = false;
    }
    
    public abstract
    void onAnimationSuccess();
    
    @Override
    public final
    void onAnimationCancel(final Animator animator)
    {
        // Android calls onAnimationCancel before onAnimationEnd, so the flag is already set when
        // the end callback runs. Nothing here resets it, so a reused listener stays silent after
        // one cancel.
        this.cancelled = true;
    }
    
    @Override
    public
    void onAnimationEnd(final Animator animator)
    {
        if (!this.cancelled) {
            this.onAnimationSuccess();
        }
    }
}
