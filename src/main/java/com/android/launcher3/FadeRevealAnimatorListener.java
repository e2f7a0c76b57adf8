/*
 * Finishes the animations of a folder opening and of page indicator dots by starting their
 * follow-up motion. The folder constructor fixes kind 1 and seeds the canceled flag, which decides
 * whether folder state is written once the opening ends. The generic constructor starts the flag
 * false; for kind 2, onAnimationCancel sets it so that onAnimationEnd skips the dot move.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.pageindicators.PageIndicatorDots;

/**
 * One listener class that serves three animation kinds: 0 scrollbar fade (in
 * FadeRevealAnimatorListenerKinds), 1 folder open, other page indicator dots.
 */
public final class FadeRevealAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public boolean canceled;

    public FadeRevealAnimatorListener(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
        this.canceled = false;
    }

    public FadeRevealAnimatorListener(Folder folder, boolean z) {
        super();
        this.kind = 1;
        this.target = folder;
        this.canceled = z;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 2:
                this.canceled = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = 0;
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                Folder folder = (Folder) obj;
                // Slides the folder content back to translationX 0 over 633 ms with the platform
                // fast-out-slow-in curve, running alongside the dot reveal started below.
                folder.contentView.animate().setDuration(633).translationX(0.0f).setInterpolator(AnimationUtils.loadInterpolator(folder.launcher, android.R.interpolator.fast_out_slow_in));
                PageIndicatorDots pageIndicator = folder.pageIndicator;
                // dotProgress must be non-null here; an empty array is set to null and redrawn
                // instead of building an empty AnimatorSet.
                int length = pageIndicator.dotProgress.length;
                if (length == 0) {
                    pageIndicator.dotProgress = null;
                    pageIndicator.invalidate();
                } else {
                    OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4.9f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    while (i < length) {
                        ValueAnimator duration = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(400);
                        duration.addUpdateListener(new DotRevealUpdateListener(pageIndicator, i));
                        duration.setInterpolator(overshootInterpolator);
                        // Staggers the dot starts: dot i begins 300 + 150·i ms after the set
                        // starts, so dot 0 starts at 300 ms and dot 2 at 600 ms, and each runs for
                        // 400 ms with overshoot.
                        duration.setStartDelay((i * 150) + 300);
                        animatorSet.play(duration);
                        i++;
                    }
                    animatorSet.addListener(new IndicatorAnimatorListener(pageIndicator, 1));
                    animatorSet.start();
                }
                // Only when the flag was set at construction does the folder's info persist its
                // state through a new ModelWriter.
                if (this.canceled) {
                    folder.folderInfo.applyState(true, new ModelWriter(folder.launcher));
                    return;
                }
                return;
            default:
                if (!this.canceled) {
                    PageIndicatorDots dots = (PageIndicatorDots) obj;
                    // Drops the reference to the finished animator, then animates the dots toward
                    // the current active page.
                    dots.currentAnimator = null;
                    i = dots.activePage;
                    dots.animateToPosition(i);
                    return;
                }
                return;
        }
    }
}
