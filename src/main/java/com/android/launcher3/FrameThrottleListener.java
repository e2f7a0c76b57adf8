/*
 * Steers an animation's first frames as they are drawn, counting frames against the shared static
 * frameCounter. It measures from a snapshot taken on the first update. The first frame is held at
 * play time 0 while the root view redraws. The second frame jumps once to 16 ms. Later frames hand
 * work to a posted BindWidgetTask. Nothing is adjusted unless the static enabled flag is set.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

public final class FrameThrottleListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public static ViewTreeObserver.OnDrawListener dispatcher;
    public static boolean enabled;
    public static long frameCounter;
    /**
     * -1 marks that no update has been seen yet; the first onAnimationUpdate replaces it with the
     * wall-clock time.
     */
    public long startTime = -1L;
    public long frameStart;
    public boolean isUpdating;
    public boolean hasSkipped;
    public final View targetView;

    public FrameThrottleListener(ObjectAnimator animator, View view) {
        this.targetView = view;
        animator.addUpdateListener(this);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        ValueAnimator va = (ValueAnimator) animation;
        va.addUpdateListener(this);
        onAnimationUpdate(va);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        long now = System.currentTimeMillis();
        if (this.startTime == -1) {
            this.frameStart = frameCounter;
            this.startTime = now;
        }

        long playTime = animation.getCurrentPlayTime();
        boolean reachedEnd = Float.compare(1.0f, animation.getAnimatedFraction()) == 0;

        // isUpdating blocks re-entry, because setCurrentPlayTime calls the update listeners again
        // synchronously.
        if (!this.isUpdating && enabled) {
            // A finished animation, by time or by fraction, is left alone.
            if (playTime >= animation.getDuration() || reachedEnd) {
                return;
            }

            this.isUpdating = true;
            // For example, frameStart 5 and frameCounter 6 give frames 1, which selects the
            // second-frame branch.
            long frames = frameCounter - this.frameStart;

            // First frame: hold the animation at its start and redraw
            if (frames == 0 && now < this.startTime + 1000 && playTime > 0) {
                this.targetView.getRootView().invalidate();
                animation.setCurrentPlayTime(0);
            }
            // Second frame: advance to 16 ms once
            else if (frames == 1 && now < this.startTime + 1000 && !this.hasSkipped && now > this.startTime + 16 && playTime > 16) {
                animation.setCurrentPlayTime(16);
                this.hasSkipped = true;
            }
            // Later frames: defer to a posted task
            else if (frames > 1) {
                this.targetView.post(new BindWidgetTask(9, this, animation, false));
            }

            this.isUpdating = false;
        }
    }
}
