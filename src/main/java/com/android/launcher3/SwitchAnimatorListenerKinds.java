package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import java.util.ArrayList;

/**
 * SwitchAnimatorListener's types 0 to 8 and 10 to 15, with its LoadingLayout constructor and its
 * cancel, start and repeat callbacks (which served only these types), moved out verbatim so that
 * SwitchAnimatorListener (types 9, the dock search bar's fade, and 16, the widget picker's open)
 * can compile. Type 0 copies `androidx.appcompat.widget.ActionBarOverlayLayout$1` (its fields are
 * package-private there) and type 8 copies
 * `com.google.android.material.behavior.HideBottomViewOnScrollBehavior$1` (currentAnimator is
 * private there); nothing creates the others, and their targets stand nowhere: LoadingLayout,
 * CancelAwareAnimation, AnimatedTintDrawable / TintAnimationCallback, LoopingDrawable,
 * AnimatingView, AnimationSession, Callback2, ViewTransformAnimator, AnimationEndHandler (type 10,
 * from the left-out ViewAnimationTask), FocusHighlightView's runningAnimationCount / pendingEndTask
 * (the built FocusHighlightView is the paged view), an AnimatedItem with animationDone,
 * AnimationTracker and LayerVisitor. Stays on the left-out list.
 */
public final class SwitchAnimatorListenerKinds extends AnimatorListenerAdapter {
    public final int type;
    public final Object target;

    public SwitchAnimatorListenerKinds(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * The scroll view argument is ignored; only the loading layout is kept, under type 15.
     */
    public SwitchAnimatorListenerKinds(final LoadingLayout loadingLayout, final View scrollView) {
        this(15, loadingLayout);
    }

    @Override
    public void onAnimationCancel(final Animator animation) {
        switch (this.type) {
            case 0: {
                final ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout)this.target;
                // Cancel clears the same state as end, so a cancelled animator never stays
                // recorded as current.
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
                actionBarOverlayLayout.mAnimatingForFling = false;
                break;
            }
            case 2: {
                final CancelAwareAnimation cancelAwareAnimation = (CancelAwareAnimation)this.target;
                cancelAwareAnimation.cancelled = true;
                break;
            }
            case 15: {
                final LoadingLayout loadingLayout = (LoadingLayout)this.target;
                loadingLayout.onAnimationCancelled();
                break;
            }
            default: {
                super.onAnimationCancel(animation);
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        switch (this.type) {
            case 1: {
                final AnimatedTintDrawable animatedTintDrawable = (AnimatedTintDrawable)this.target;
                // Iterates over a copy so callbacks may add or remove themselves from
                // animationCallbacks while being notified.
                for (final TintAnimationCallback callback : new ArrayList<TintAnimationCallback>(animatedTintDrawable.animationCallbacks)) {
                    callback.onAnimationStart(animatedTintDrawable);
                }
                break;
            }
            case 15: {
                final LoadingLayout loadingLayout = (LoadingLayout)this.target;
                loadingLayout.onAnimationStarted();
                break;
            }
            // Start resets cancelled, so a reused animation does not carry a cancel from an
            // earlier run.
            case 2: {
                final CancelAwareAnimation cancelAwareAnimation = (CancelAwareAnimation)this.target;
                cancelAwareAnimation.cancelled = false;
                break;
            }
            default: {
                super.onAnimationStart(animation);
                break;
            }
        }
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        switch (this.type) {
            case 0: {
                final ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout)this.target;
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
                actionBarOverlayLayout.mAnimatingForFling = false;
                break;
            }
            case 1: {
                final AnimatedTintDrawable animatedTintDrawable = (AnimatedTintDrawable)this.target;
                // Each callback with a non-null tint list applies it in turn, so when several
                // apply, the last one in the list wins.
                for (final TintAnimationCallback callback : new ArrayList<TintAnimationCallback>(animatedTintDrawable.animationCallbacks)) {
                    final ColorStateList tintList = callback.spec.tintList;
                    if (tintList == null) {
                        continue;
                    }
                    animatedTintDrawable.setTintList(tintList);
                }
                break;
            }
            case 2: {
                final CancelAwareAnimation cancelAwareAnimation = (CancelAwareAnimation)this.target;
                cancelAwareAnimation.cancelled = false;
                break;
            }
            case 4: {
                final AnimatingView animatingView = (AnimatingView)this.target;
                animatingView.setAnimating(false);
                break;
            }
            case 5: {
                final AnimationSession animationSession = (AnimationSession)this.target;
                // This branch reads the end callback but never invokes it, so type 5 has no effect
                // on end.
                if (!animationSession.released) {
                    final EndCallback endCallback = animationSession.controller.endCallback;
                    break;
                }
                break;
            }
            case 6: {
                final Callback2 callback2 = (Callback2)this.target;
                // State is reset before restarting, so each loop begins from the initial values.
                callback2.resetState();
                callback2.animator.start();
                break;
            }
            case 7: {
                // Resets translation and scale to identity, leaving the view as if untransformed
                // after the animation.
                super.onAnimationEnd(animation);
                final ViewTransformAnimator transformAnimator = (ViewTransformAnimator)this.target;
                transformAnimator.targetView.setTranslationX(0.0f);
                transformAnimator.targetView.setTranslationY(0.0f);
                transformAnimator.targetView.setTranslationZ(0.0f);
                transformAnimator.targetView.setScaleX(1.0f);
                transformAnimator.targetView.setScaleY(1.0f);
                break;
            }
            case 8: {
                ((HideBottomViewOnScrollBehavior)this.target).currentAnimator = null;
                break;
            }
            case 10: {
                final AnimationEndHandler animationEndHandler = (AnimationEndHandler)this.target;
                animationEndHandler.handleAnimationEnd();
                break;
            }
            case 11: {
                final FocusHighlightView focusHighlightView = (FocusHighlightView)this.target;
                // Decrements first; the pending task runs only when this was the last running
                // animation, then is cleared so it never runs twice.
                final int remaining = --focusHighlightView.runningAnimationCount;
                final Runnable pendingEndTask = focusHighlightView.pendingEndTask;
                if (pendingEndTask != null && remaining == 0) {
                    pendingEndTask.run();
                    focusHighlightView.pendingEndTask = null;
                    break;
                }
                break;
            }
            case 12: {
                final AnimatedItem animatedItem = (AnimatedItem)this.target;
                animatedItem.animationDone = true;
                break;
            }
            case 13: {
                ((AnimationTracker)this.target).activeItems.clear();
                break;
            }
            case 14: {
                ((LayerVisitor)this.target).onAnimationComplete();
                // Removes itself so a restarted animator does not call onAnimationComplete again.
                animation.removeListener(this);
                break;
            }
            case 15: {
                final LoadingLayout loadingLayout = (LoadingLayout)this.target;
                loadingLayout.onAnimationFinished();
                break;
            }
            default: {
                super.onAnimationEnd(animation);
                break;
            }
        }
    }

    @Override
    public void onAnimationRepeat(final Animator animation) {
        switch (this.type) {
            case 3: {
                final LoopingDrawable loopingDrawable = (LoopingDrawable)this.target;
                loopingDrawable.updateState(true);
                loopingDrawable.hasRepeated = true;
                break;
            }
            default: {
                super.onAnimationRepeat(animation);
                break;
            }
        }
    }
}
