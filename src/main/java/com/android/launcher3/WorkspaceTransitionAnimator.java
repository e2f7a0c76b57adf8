/*
 * Runs the launcher's enter and leave animation on either the workspace or the overview panel.
 * Which view it moves, and whether it scales or slides, depends on whether gesture navigation is
 * on, whether the state manager reports DragSource.typeB, and on the enter and resetScale flags.
 * Each call ends the set kept in currentAnimatorSet and builds a new one. The chosen branch
 * collects move animators into a list and gives each the full duration and one interpolator. An
 * alpha animator for the same view is then added at half that duration, and the whole set plays
 * together.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;

import projekt.launcher.R;

public final class WorkspaceTransitionAnimator implements TransitionAnimation {

    public static final long ANIMATION_DURATION;
    /**
     * Holds the set started by the last call, so the next call can end it before starting its own.
     */
    public AnimatorSet currentAnimatorSet;

    static {
        // The cast applies to the product, so a fractional factor is kept; a factor of 1.5 gives
        // 1.5 * 500 = 750 ms.
        ANIMATION_DURATION = (long) (LauncherHelper.getPrefsHolder().getAnimationSpeed() * 500L);
    }

    public static final long getAnimationDuration() {
        return ANIMATION_DURATION;
    }

    @Override
    public final void animateToState(boolean enter, boolean animate, boolean resetScale) {
        AppComponentProvider component = AppComponentProvider.getInstance();
        if (component != null) {
            Launcher launcher = component.launcher;
            if (launcher != null) {
                // With animate false every animator gets zero duration, so the views jump to their
                // targets; with a 750 ms duration the alpha part takes 375 ms.
                long duration = animate ? ANIMATION_DURATION : 0;
                ArrayList<Animator> arrayList = new ArrayList<>();
                AnimatorSet animatorSet = this.currentAnimatorSet;
                if (animatorSet != null) {
                    // Ending the old set first moves its animators to their end values, so it
                    // stops driving the same view properties as the new set.
                    animatorSet.end();
                }
                AnimatorSet animatorSet2 = new AnimatorSet();
                animatorSet2.addListener(new LayerAnimatorListener(launcher, launcher, 1));
                this.currentAnimatorSet = animatorSet2;
                boolean gestureNavigation = NavigationUtils.isGestureNavigationEnabled(launcher);
                float hiddenAlpha = 0.0f;
                float endValue = 1.0f;
                View view;
                // 1 when a scale animation runs, which selects the ease-out interpolator
                int scaling;
                if (gestureNavigation) {
                    // Scale path when leaving, or when entering with resetScale; entering without
                    // resetScale takes the slide-in path below.
                    if (!enter || resetScale) {
                        float targetScale;
                        if (enter) {
                            targetScale = 1.0f;
                        } else {
                            targetScale = 0.96f;
                        }
                        float targetAlpha = enter ? 1.0f : 0.0f;
                        // In the typeB state the overview panel scales from its current scale and
                        // keeps its current alpha, while the workspace is left untouched.
                        if (Intrinsics.areEqual(launcher.stateManager.getState(), DragSource.typeB)) {
                            view = launcher.overviewPanel;
                            arrayList.add(ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{view.getScaleX(), targetScale}));
                            View overviewView = launcher.overviewPanel;
                            arrayList.add(ObjectAnimator.ofFloat(overviewView, View.SCALE_Y, new float[]{overviewView.getScaleY(), targetScale}));
                            Animator animatorSet3 = this.currentAnimatorSet;
                            if (animatorSet3 != null) {
                                animatorSet3.addListener(new ScaleListener(launcher));
                            }
                        } else {
                            // The workspace is first snapped to a start pose, then scaled to
                            // targetScale. Entering starts at alpha 0 and scale 0.96 and grows to
                            // 1, while leaving starts at alpha 1 and scale 1 and shrinks to 0.96.
                            launcher.workspace.setAlpha(!enter ? 1.0f : hiddenAlpha);
                            launcher.workspace.setScaleX(enter ? 0.96f : 1.0f);
                            View workspaceView = launcher.workspace;
                            if (enter) {
                                endValue = 0.96f;
                            }
                            workspaceView.setScaleY(endValue);
                            view = launcher.workspace;
                            arrayList.add(ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{view.getScaleX(), targetScale}));
                            View workspaceView2 = launcher.workspace;
                            arrayList.add(ObjectAnimator.ofFloat(workspaceView2, View.SCALE_Y, new float[]{workspaceView2.getScaleY(), targetScale}));
                        }
                        // endValue served as the scaleY start value just above, so it must be
                        // reset here to the alpha target before the alpha animator reads it.
                        endValue = targetAlpha;
                        // Marks this path as scaling so the loop below picks EASE_OUT.
                        scaling = 1;
                    } else {
                        // endValue keeps its initial 1.0 on this path, so the view slides down
                        // from minus workspace_trans_y to 0 while fading from alpha 0 to 1.
                        if (!Intrinsics.areEqual(launcher.stateManager.getState(), DragSource.typeB)) {
                            launcher.workspace.setTranslationY(-launcher.getResources().getDimension(R.dimen.workspace_trans_y));
                            launcher.workspace.setScaleX(1.0f);
                            launcher.workspace.setScaleY(1.0f);
                            launcher.workspace.setAlpha(0.0f);
                            view = launcher.workspace;
                            arrayList.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{view.getTranslationY(), 0.0f}));
                        } else {
                            // The workspace is shown fully at rest so that only the overview panel
                            // slides and fades in.
                            launcher.workspace.setTranslationY(0.0f);
                            launcher.workspace.setScaleX(1.0f);
                            launcher.workspace.setScaleY(1.0f);
                            launcher.workspace.setAlpha(1.0f);
                            launcher.overviewPanel.setTranslationY(-launcher.getResources().getDimension(R.dimen.workspace_trans_y));
                            launcher.overviewPanel.setScaleX(1.0f);
                            launcher.overviewPanel.setScaleY(1.0f);
                            launcher.overviewPanel.setAlpha(0.0f);
                            view = launcher.overviewPanel;
                            arrayList.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{view.getTranslationY(), 0.0f}));
                        }
                        scaling = 0;
                    }
                } else {
                    float dimension;
                    // Without gesture navigation nothing scales: entering slides the view to
                    // translation 0 and alpha 1, and leaving slides it up by workspace_trans_y to
                    // alpha 0.
                    if (enter) {
                        dimension = 0.0f;
                    } else {
                        dimension = -launcher.getResources().getDimension(R.dimen.workspace_trans_y);
                    }
                    if (enter) {
                        endValue = 1.0f;
                    } else {
                        endValue = 0.0f;
                    }
                    if (Intrinsics.areEqual(launcher.stateManager.getState(), DragSource.typeB)) {
                        view = launcher.overviewPanel;
                        arrayList.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{view.getTranslationY(), dimension}));
                        Animator animatorSet5 = this.currentAnimatorSet;
                        if (animatorSet5 != null) {
                            animatorSet5.addListener(new WorkspaceFadeListener(enter, launcher, enter, launcher));
                        }
                    } else {
                        // The overview panel is reset to visible and unshifted before the
                        // workspace alone is animated.
                        launcher.overviewPanel.setAlpha(1.0f);
                        launcher.overviewPanel.setTranslationY(0.0f);
                        view = launcher.workspace;
                        arrayList.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{view.getTranslationY(), dimension}));
                    }
                    scaling = 0;
                }
                // Only the move animators collected so far get this duration and interpolator,
                // because the alpha animator is added after the loop with its own settings.
                for (Animator animator : arrayList) {
                    animator.setDuration(duration);
                    animator.setInterpolator(scaling != 0 ? Interpolators.EASE_OUT : Interpolators.EASE_IN);
                }
                // The alpha animator targets whichever view the branch last stored in view, fading
                // from its current alpha to endValue.
                ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{view.getAlpha(), endValue});
                objectAnimatorOfFloat.setDuration(duration / 2);
                objectAnimatorOfFloat.setInterpolator(Interpolators.LINEAR);
                arrayList.add(objectAnimatorOfFloat);
                AnimatorSet animatorSet4 = this.currentAnimatorSet;
                if (animatorSet4 != null) {
                    // This listener is tied to the animated view, while the one added at creation
                    // is tied to the launcher.
                    animatorSet4.addListener(new LayerAnimatorListener(view, view, 0));
                    animatorSet4.playTogether(arrayList);
                    // The 100 ms delay applies only to an animated enter; leaving or jumping
                    // starts at once.
                    animatorSet4.setStartDelay((enter && animate) ? 100L : 0L);
                    animatorSet4.start();
                }
            }
        }
    }
}
