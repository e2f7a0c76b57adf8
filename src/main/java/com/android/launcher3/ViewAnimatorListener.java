package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import com.android.launcher3.notification.NotificationFooterLayout;
import com.android.launcher3.notification.NotificationMainView;

/**
 * One listener class shared by two animations, chosen by payload: 0 for a notification footer,
 * anything else for a width holder callback.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final Object owner;
    public final Object mode;
    public final int payload;

    public ViewAnimatorListener(Object owner, Object target, Object mode, int payload) {
        this.payload = payload;
        this.owner = owner;
        this.target = target;
        this.mode = mode;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        // Only payload 1 runs a start action, and a null runnable is allowed.
        switch (this.payload) {
            case 1:
                Runnable runnable = (Runnable) this.target;
                if (runnable != null) {
                    runnable.run();
                }
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Object owner = this.owner;
        Object mode = this.mode;
        switch (this.payload) {
            case 0:
                View view = (View) mode;
                // With no tag the main view is left unbound, but the animating flag is still
                // cleared and the footer is still removed.
                NotificationTag notificationTag = (NotificationTag) view.getTag();
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) ((ContentCommitHandler) this.target).target;
                if (notificationTag != null) {
                    NotificationMainView notificationMainView = notificationViewHolder.mainView;
                    notificationMainView.bindTag(notificationTag, true);
                    notificationMainView.footerView.setVisibility(0);
                    notificationMainView.contentView.setVisibility(0);
                }
                notificationViewHolder.animating = false;
                Rect rect = NotificationFooterLayout.emptyRect;
                ((NotificationFooterLayout) owner).removeFooter(view);
                break;
            default:
                DispatchingRunnable dispatchingRunnable = (DispatchingRunnable) mode;
                if (dispatchingRunnable != null) {
                    dispatchingRunnable.run();
                }
                ((WidthHolder) owner).callback = null;
                break;
        }
    }
}
