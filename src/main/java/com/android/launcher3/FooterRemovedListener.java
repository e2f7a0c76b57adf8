package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import com.android.launcher3.notification.NotificationFooterLayout;
import com.android.launcher3.notification.NotificationMainView;

/**
 * The notification footer's end-of-removal listener (it was payload 0 of ViewAnimatorListener):
 * binds the main view to the removed footer's notification and drops the footer view.
 */
public final class FooterRemovedListener extends AnimatorListenerAdapter {
    public final Object target;
    public final Object owner;
    public final Object mode;

    public FooterRemovedListener(Object owner, Object target, Object mode) {
        this.owner = owner;
        this.target = target;
        this.mode = mode;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Object owner = this.owner;
        Object mode = this.mode;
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
    }
}
