/*
 * Animator listener that runs once its animation succeeds. It reports state 1 to the notification
 * view's state listener, and when built with finishAfterwards set, it then finishes the view's
 * dismissal.
 */
package com.android.launcher3;

import com.android.launcher3.notification.NotificationMainView;

public final class NotificationDismissTask extends CancellableAnimatorListener {
    public final NotificationMainView mainView;
    public final boolean finishAfterwards;

    public NotificationDismissTask(NotificationMainView notificationMainView, boolean z) {
        this.mainView = notificationMainView;
        this.finishAfterwards = z;
    }

    @Override
    public final void onAnimationSuccess() {
        NotificationMainView notificationMainView = this.mainView;
        notificationMainView.mStateListener.onStateChanged(1);
        if (this.finishAfterwards) {
            notificationMainView.finishDismiss();
        }
    }
}
