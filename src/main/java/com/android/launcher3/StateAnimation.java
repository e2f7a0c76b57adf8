package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;

/**
 * Plays a state-change AnimatorSet by progress (Launcher3's AnimatorPlaybackController): a drag
 * sets the progress directly; on release, animator runs the progress on to its end, and a run that
 * ends without being cancelled tells the set's listeners it ended, then runs endCallback.
 */
public final class StateAnimation implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatorSet animatorSet;
    public final long duration;
    /** Runs the progress from 0 to 1 (callers set other start and end values). */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public float progress;
    public Runnable endCallback;
    private boolean cancelled;

    public StateAnimation(AnimatorSet animatorSet, long duration) {
        this.animatorSet = animatorSet;
        this.duration = duration;
        animator.setInterpolator(Interpolators.LINEAR);
        animator.addUpdateListener(this);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                dispatch(StateAnimation.this.animatorSet, 2);
                if (endCallback != null) {
                    endCallback.run();
                }
            }
        });
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        setProgress((Float) valueAnimator.getAnimatedValue());
    }

    /** Seeks the set to progress (0 = start, 1 = end). */
    public void setProgress(float progress) {
        this.progress = progress;
        long playTime = Math.max(0L, Math.min(duration, (long) (progress * duration)));
        animatorSet.setCurrentPlayTime(playTime);
    }

    /** Tells the set's listeners that the change is abandoned (the drag goes back). */
    public void prepare() {
        dispatch(animatorSet, 1);
    }

    /** Tells the set's listeners, and its children's, that it starts. */
    public static void startSet(AnimatorSet animatorSet) {
        dispatch(animatorSet, 0);
    }

    /** event: 0 start, 1 cancel, 2 end; to the animator's listeners and, for a set, its children's. */
    private static void dispatch(Animator animator, int event) {
        if (animator instanceof AnimatorSet) {
            for (Animator child : ((AnimatorSet) animator).getChildAnimations()) {
                dispatch(child, event);
            }
        }
        ArrayList<Animator.AnimatorListener> listeners = animator.getListeners();
        if (listeners == null) {
            return;
        }
        for (Animator.AnimatorListener listener : new ArrayList<>(listeners)) {
            if (event == 0) {
                listener.onAnimationStart(animator);
            } else if (event == 1) {
                listener.onAnimationCancel(animator);
            } else {
                listener.onAnimationEnd(animator);
            }
        }
    }
}
