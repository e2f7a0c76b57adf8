/*
 * Restores a view and releases its item once a ViewPropertyAnimator finishes. On end it clears its
 * own listener and resets alpha to 1 and translation to zero. Then it detaches and untracks the
 * holder's item for type 0, or newItem for any other type, and finally calls the owner's
 * notifyFinished.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimationCleanupListener extends AnimatorListenerAdapter {
    /**
     * 0 picks holder.item, and every other value picks holder.newItem.
     */
    public final int type;

    public final ViewPropertyAnimator animator;

    public final View view;

    public final ItemHolder holder;

    public final LauncherItemAnimator owner;

    public AnimationCleanupListener(LauncherItemAnimator owner, ItemHolder holder, ViewPropertyAnimator animator, View view, int type) {
        super();
        this.type = type;
        this.owner = owner;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The ViewPropertyAnimator belongs to the view and is reused, so it is cleared here to
        // keep this cleanup from running on the view's next animation.
        this.animator.setListener(null);
        this.view.setAlpha(1f);
        this.view.setTranslationX(0f);
        this.view.setTranslationY(0f);
        {
            ItemHolder holder;
            holder = this.holder;
            if (this.type == 0) {
                this.owner.detach(holder.item);
                this.owner.animatingItems.remove(holder.item);
            } else {
                this.owner.detach(holder.newItem);
                this.owner.animatingItems.remove(holder.newItem);
            }
            // Called only after the item is removed from animatingItems, so the owner already sees
            // it as untracked.
            this.owner.notifyFinished();
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Nothing needs preparing when the animation starts
    }
}
