/*
 * Turns a vertical drag into a launcher state transition that follows the finger. shouldIntercept
 * runs on each finger-down. It decides whether to take the gesture and tells the
 * ProgressController which directions may start a drag. The drag callbacks then work on shared
 * fields: onDragStart builds or resumes currentAnimation, onDrag maps displacement to its
 * progress, and onDragEnd settles it to one end. Between overviewState and stateOne, a separate
 * 200 ms stateAnimator snaps across at the halfway point. A pending animation, when present, is
 * driven alongside the main one.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;

import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsRecyclerView;
import com.android.launcher3.views.RecyclerViewFastScroller;

import java.util.ArrayList;

public final class StateTouchController implements TouchEventHandler, TouchHandler {
    public final Launcher launcher;
    /**
     * Which side the last snap in maybeAnimateSnap went to; true once progress has reached 0.5
     * toward toState.
     */
    public boolean flipState;
    public DragSource fromState;
    /**
     * The short snap animation from maybeAnimateSnap; while it exists, updateStateTransition
     * forces animation mode 1.
     */
    public AnimatorSet stateAnimator;
    public DragSource startState;
    public boolean wasAnimating;
    /**
     * Set in onDragStart from the start state: 4 for typeB, 12 for stateOne, and 2 or 1 for
     * overviewState depending on whether the down event was over the scrim.
     */
    public int stateFlags;
    public StateAnimation pendingAnimation;
    public float startProgress;
    /**
     * The ACTION_DOWN event kept by shouldIntercept; onDragStart uses it for the scrim test.
     */
    public MotionEvent touchDownEvent;
    public final ProgressController touchTracker;
    public float reverseThreshold;
    public StateAnimation currentAnimation;
    public boolean shouldIntercept;
    public DragSource outputState;
    public boolean shouldStartHold;
    public PendingAnimationInfo pendingAnimationInfo;
    public final TouchHoldState holdState = new TouchHoldState();
    public DragSource toState;
    /**
     * Displacement at which the current transition began; onDrag subtracts it, so each new
     * transition starts from zero progress.
     */
    public float lastProgress;
    /**
     * Converts displacement into progress: 1 / (toAlpha * shift - fromAlpha * shift). With a shift
     * of 1000, fromAlpha 0 and toAlpha 1, it is 0.001, so a displacement of 250 gives progress
     * 0.25.
     */
    public float progressScale;

    public StateTouchController(final Launcher launcher) {
        // outputState starts as overviewState; updateStateTransition compares toState against it
        // when deciding whether to drop the pending animation.
        outputState = DragSource.overviewState;
        this.launcher = launcher;
        this.touchTracker = new ProgressController(this.launcher, this, ProgressController.DEFAULT_CONFIG);
    }

    /**
     * Returns the state reached from the given state when swiping in the given direction,
     * or the given state itself if there is no such step.
     */
    public static DragSource adjustStateForDirection(
        DragSource fromState, boolean isDecelerating) {
        // Only two steps exist: overviewState to typeB when isDecelerating, and typeB back to
        // overviewState when not; shouldIntercept uses the unchanged result to rule a direction
        // out.
        if (fromState == DragSource.overviewState && isDecelerating) {
            return DragSource.typeB;
        } else if (fromState == DragSource.typeB && !isDecelerating) {
            return DragSource.overviewState;
        }
        return fromState;
    }

    /**
     * Both arguments must be overviewState or stateOne; the same state twice also counts.
     */
    public static boolean isHomeOrOverviewPair(DragSource first, DragSource second) {
        return (first == DragSource.overviewState
            || first == DragSource.stateOne)
            && (second == DragSource.overviewState
            || second == DragSource.stateOne);
    }

    @Override
    public final boolean handleTouch(final MotionEvent motionEvent) {
        this.touchTracker.onTouch(motionEvent);
        return true;
    }

    /**
     * The source is the current launcher state when no drag is under way, or the old target when
     * reconfigured after passing the end. Returns false when the pair is unchanged or no step
     * exists; otherwise builds a new controlled animation and returns true.
     */
    public final boolean updateStateTransition(final boolean isBeingReconfigured,
                                               final boolean isDecelerating) {
        DragSource from = this.fromState;
        final Launcher launcher = this.launcher;
        if (from == null) {
            from = (DragSource) launcher.stateManager.currentState;
        } else if (isBeingReconfigured) {
            from = this.toState;
        }
        final DragSource to = adjustStateForDirection(from, isDecelerating);
        // from == to means adjustStateForDirection found no step in this direction.
        if (from == this.fromState && to == this.toState || from == to) {
            return false;
        }
        this.fromState = from;
        this.toState = to;
        // A new transition restarts at progress zero with the snap side cleared, so onDrag and
        // maybeAnimateSnap measure from the new source.
        this.startProgress = 0.0f;
        this.flipState = false;
        int animationMode;
        // Mode 3 is used only for pairs outside overviewState/stateOne with no snap animator
        // running and no pending animation left; every other case uses mode 1.
        if (isHomeOrOverviewPair(from, to)) {
            animationMode = 1;
        } else {
            animationMode = 3;
        }
        this.wasAnimating = false;
        if (this.stateAnimator != null) {
            this.wasAnimating = true;
            animationMode = 1;
        }
        // The pending animation survives only when the pair is not overviewState/stateOne and the
        // new target equals outputState.
        if (isHomeOrOverviewPair(this.fromState, this.toState) || this.outputState != this.toState) {
            if (this.pendingAnimation != null) {
                this.pendingAnimation.animator.cancel();
                this.pendingAnimation = null;
            }
            this.pendingAnimationInfo = null;
        }
        if (this.pendingAnimation != null) {
            animationMode = 1;
        }
        final float durationScale = launcher.allAppsController.getShiftRange();
        // The duration is twice the shift range, so a range of 1000 gives 2000 ms; the same
        // duration goes into the StateAnimation.
        final long duration = (long) (2.0f * durationScale);
        final StateManager stateManager = launcher.stateManager;
        final DragSource target = this.toState;
        final AnimatorSetBuilder set = new AnimatorSetBuilder();
        final AnimationSetter animationSetter = stateManager.config;
        // The shared config is prepared and filled in before createAnimatorSet is called with it.
        animationSetter.prepare();
        animationSetter.instant = true;
        animationSetter.mode = animationMode;
        animationSetter.duration = duration;
        final AnimatorSet animatorSet = stateManager.createAnimatorSet(target, set, null);
        this.currentAnimation = animationSetter.result = new StateAnimation(animatorSet, duration);
        final float fromScale = this.fromState.getAlpha() * durationScale;
        // Uses the shift range taken above; the sign follows the direction of the alpha change,
        // and onDragEnd compares it with the sign of the fling.
        this.progressScale = 1.0f / (this.toState.getAlpha() * durationScale - fromScale);
        StateAnimation.startSet(this.currentAnimation.animatorSet);
        return true;
    }

    @Override
    public final void onDragEnd(final float velocity, boolean fling) {
        // Nothing to settle if no transition was built.
        final StateAnimation animation = this.currentAnimation;
        if (animation == null) {
            return;
        }
        int logAction;
        if (fling) {
            logAction = 4;
        } else {
            logAction = 3;
        }
        // A fling while a hold is active is handled as a plain release, so the position decides
        // the target.
        final boolean isHolding = fling && this.holdState.active;
        if (isHolding) {
            fling = false;
        }
        final float progress = animation.progress;
        final AnimatorSet animatorSet = animation.animatorSet;
        TimeInterpolator interpolator;
        if (animatorSet.getInterpolator() != null) {
            interpolator = animatorSet.getInterpolator();
        } else {
            interpolator = Interpolators.DEFAULT;
        }
        final float interpolation = interpolator.getInterpolation(progress);
        DragSource targetState;
        if (fling) {
            // On a fling, the target is toState when the velocity has the same sign as
            // progressScale. For example, a scale of -0.002 with velocity -3 keeps toState, and
            // velocity +3 returns to fromState.
            if (Float.compare(Math.signum(velocity), Math.signum(this.progressScale)) == 0) {
                targetState = this.toState;
            } else {
                targetState = this.fromState;
            }
        } else {
            targetState = this.toState;
            // Without a fling, the interpolated progress must be above 0.5 to go forward; exactly
            // 0.5 returns to fromState.
            if (!(interpolation > 0.5f)) {
                targetState = this.fromState;
            }
        }
        int durationMultiplier;
        if (isHolding && targetState == this.fromState) {
            // A held release returning to fromState is slowed by clamp(|v| / 2, 2, 6), truncated;
            // velocity 7 gives 3.5, so 3.
            durationMultiplier = (int) MathUtils.clamp(Math.abs(velocity) / 2.0f, 2.0f, 6.0f);
        } else {
            durationMultiplier = 1;
        }
        float endProgress = 1.0f;
        float beginProgress;
        long computeDuration;
        if (targetState == this.toState) {
            // Already at or past the end, the animation jumps there with zero duration.
            if (progress >= 1.0f) {
                beginProgress = 1.0f;
                computeDuration = 0L;
            } else {
                // The start point is projected 16 time units ahead along the velocity. At progress
                // 0.6 with velocity * 16 * scale = 0.1 it starts at 0.7, and it is clamped to
                // 0..1.
                beginProgress = MathUtils.clamp(velocity * 16.0f * this.progressScale + progress, 0.0f, 1.0f);
                computeDuration = ProgressController.computeDuration(velocity, 1.0f - Math.max(progress, 0.0f))
                        * durationMultiplier;
            }
        } else {
            this.currentAnimation.prepare();
            if (progress <= 0.0f) {
                beginProgress = 0.0f;
                computeDuration = 0L;
            } else {
                beginProgress = MathUtils.clamp(velocity * 16.0f * this.progressScale + progress, 0.0f, 1.0f);
                computeDuration = ProgressController.computeDuration(velocity, Math.min(progress, 1.0f) - 0.0f)
                        * durationMultiplier;
            }
            // Going back to fromState runs the animator toward progress 0.
            endProgress = 0.0f;
        }
        final StateAnimation currentAnimation = this.currentAnimation;
        // The end callback receives the chosen state and the log action: 4 for a fling, 3
        // otherwise.
        currentAnimation.endCallback = new DispatchRunnable4(this, targetState, logAction);
        final float[] floatValues = { beginProgress, endProgress };
        final ValueAnimator animator = currentAnimation.animator;
        animator.setFloatValues(floatValues);
        // Passing progress 1 or 0 makes the snap land on the same side as the settle target.
        this.maybeAnimateSnap(this.fromState, targetState, targetState == this.toState ? 1.0f : 0.0f);
        final AnimatorSet stateAnimator = this.stateAnimator;
        long snapDuration;
        // Measures how long the snap still needs: its remaining play time when useTimer is set, or
        // else its longest child duration. The settle then lasts at least that long.
        if (stateAnimator == null) {
            snapDuration = 0L;
        } else if (MathUtils.useTimer) {
            snapDuration = stateAnimator.getTotalDuration() - this.stateAnimator.getCurrentPlayTime();
        } else {
            snapDuration = 0L;
            for (Animator child : stateAnimator.getChildAnimations()) {
                snapDuration = Math.max(snapDuration, child.getDuration());
            }
        }
        final ValueAnimator setListener = animator.setDuration(Math.max(computeDuration, snapDuration));
        TimeInterpolator interpolator2;
        // Speeds above 10 settle with the FAST interpolator, slower ones with SLOW.
        if (Math.abs(velocity) > 10.0f) {
            interpolator2 = Interpolators.FAST;
        } else {
            interpolator2 = Interpolators.SLOW;
        }
        setListener.setInterpolator(interpolator2);
        StateAnimation.startSet(this.currentAnimation.animatorSet);
        // Flinging into typeB passes the velocity to the all-apps view through an update listener.
        if (fling && targetState == DragSource.typeB) {
            final AllAppsContainerView allAppsView = this.launcher.allAppsView;
            animator.addUpdateListener(new AllAppsScrollListener(allAppsView, velocity));
        }
        animator.start();
        // Records the end progress and duration so updatePendingAnimation can drive the pending
        // animation to the same end.
        this.pendingAnimationInfo = new PendingAnimationInfo(endProgress, animator.getDuration());
        this.updatePendingAnimation();
    }

    /**
     * Drops the controlled animation and any pending one, and returns the tracker to idle with no
     * allowed direction and slop checks on.
     */
    public final void reset() {
        this.currentAnimation = null;
        if (this.pendingAnimation != null) {
            this.pendingAnimation.animator.cancel();
            this.pendingAnimation = null;
        }
        this.pendingAnimationInfo = null;
        this.touchTracker.setState(ProgressController.STATE_IDLE);
        this.touchTracker.direction = 0;
        this.touchTracker.ignoreSlop = false;
    }

    /**
     * With no animation running, starts a fresh transition from the current state; the direction
     * is chosen by whether the tracker velocity is negative. With one running, it is caught
     * mid-flight instead.
     */
    @Override
    public final void onDragStart() {
        final Launcher launcher = this.launcher;
        this.startState = (DragSource) launcher.stateManager.currentState;
        if (this.startState == DragSource.typeB) {
            this.stateFlags = 4;
        } else if (this.startState == DragSource.overviewState) {
            this.stateFlags = (launcher.dragLayer.isEventOver(launcher.scrimView, this.touchDownEvent) ? 2 : 1);
        } else if (this.startState == DragSource.stateOne) {
            this.stateFlags = 12;
        }
        if (this.currentAnimation == null) {
            this.fromState = this.startState;
            this.toState = null;
            this.reset();
            this.updateStateTransition(false, this.touchTracker.velocity < 0.0f);
            this.lastProgress = 0.0f;
        } else {
            // Cancels the settle and resumes from its progress, so onDrag continues from where the
            // animation stood.
            this.currentAnimation.animator.cancel();
            this.startProgress = this.currentAnimation.progress;
            this.pendingAnimationInfo = null;
            if (this.pendingAnimation != null) {
                this.pendingAnimation.animator.cancel();
            }
        }
        boolean shouldStartHold = true;
        // Holds can start only from overviewState.
        if (this.fromState != DragSource.overviewState) {
            shouldStartHold = false;
        }
        this.shouldStartHold = shouldStartHold;
        this.holdState.active = false;
        this.holdState.startTime = 0L;
    }

    /**
     * Runs the pending animation from its own progress to the recorded end over the time left
     * until endTime.
     */
    public final void updatePendingAnimation() {
        final StateAnimation pendingAnimation = this.pendingAnimation;
        if (pendingAnimation == null) {
            return;
        }
        if (this.pendingAnimationInfo == null) {
            return;
        }
        final float[] floatValues = {pendingAnimation.progress, this.pendingAnimationInfo.endProgress};
        final ValueAnimator animator = pendingAnimation.animator;
        animator.setFloatValues(floatValues);
        final long remaining = this.pendingAnimationInfo.endTime - SystemClock.elapsedRealtime();
        // The info is cleared after being read, so each record is applied once.
        this.pendingAnimationInfo = null;
        // If endTime has passed, start then end jumps straight to the final value.
        if (remaining <= 0L) {
            animator.start();
            animator.end();
            this.pendingAnimation = null;
            return;
        }
        animator.setDuration(remaining);
        animator.addListener(new AnimationEndListener(this, 0, pendingAnimation));
        animator.start();
    }

    /**
     * Applies only to overviewState/stateOne pairs. When progress crosses 0.5 relative to
     * flipState, it replaces the snap with a 200 ms one toward that side. For example, with
     * flipState false and progress 0.6 it snaps forward.
     */
    public final void maybeAnimateSnap(final DragSource layoutMode, final DragSource layoutMode2, final float progress) {
        if (!isHomeOrOverviewPair(layoutMode, layoutMode2)) {
            return;
        }
        final boolean pastHalf = progress >= 0.5f;
        if (pastHalf != this.flipState) {
            final DragSource snapFrom = pastHalf ? layoutMode : layoutMode2;
            final DragSource snapTo = pastHalf ? layoutMode2 : layoutMode;
            this.flipState = pastHalf;
            if (this.stateAnimator != null) {
                this.stateAnimator.cancel();
            }
            // The earlier snap is cancelled first, so only one runs at a time.
            this.stateAnimator = this.createStateAnimator(snapFrom, snapTo, 200L);
            this.stateAnimator.addListener(new StateAnimationListener(0, this));
            this.stateAnimator.start();
            this.launcher.dragLayer.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    @Override
    public final void onDrag(final float displacement, final float velocity) {
        // For example, lastProgress 0, startProgress 0, displacement -300 and scale -0.002 give
        // progress 0.6.
        final float progress = (displacement - this.lastProgress) * this.progressScale + this.startProgress;
        if (this.currentAnimation != null) {
            this.currentAnimation.setProgress(progress);
        }
        if (this.pendingAnimation != null) {
            final float threshold = Math.min(this.reverseThreshold, 0.9f);
            // Maps the range after the threshold, capped at 0.9, onto 0..1. With threshold 0.5,
            // progress 0.75 gives 0.5.
            this.pendingAnimation.setProgress((progress - threshold) / (1.0f - threshold));
        }
        this.maybeAnimateSnap(this.fromState, this.toState, progress);
        // True when the finger has moved in the negative direction since the transition began; it
        // picks the next step's direction.
        final boolean b = displacement - this.lastProgress < 0.0f;
        final TouchHoldState holdState = this.holdState;
        // At or below 0, a new transition is tried from fromState; at or above 1, it is tried from
        // toState. Either way, lastProgress is reset when one is built.
        if (progress <= 0.0f) {
            if (this.updateStateTransition(false, b)) {
                this.lastProgress = displacement;
                if (this.shouldStartHold) {
                    holdState.active = true;
                    holdState.startTime = SystemClock.uptimeMillis();
                }
            }
        } else if (progress >= 1.0f) {
            if (this.updateStateTransition(true, b)) {
                this.lastProgress = displacement;
                if (this.shouldStartHold) {
                    holdState.active = true;
                    holdState.startTime = SystemClock.uptimeMillis();
                }
            }
        } else if (SystemClock.uptimeMillis() - holdState.startTime >= 200L) {
            holdState.active = false;
        }
    }

    /**
     * Gathers the state animations from the manager, then lets each state handler add to the same
     * builder in mode 2 toward layoutMode2. All of them are played together.
     */
    public final AnimatorSet createStateAnimator(final DragSource layoutMode, final DragSource layoutMode2, final long duration) {
        final AnimatorSetBuilder set = new AnimatorSetBuilder();
        final Launcher launcher = this.launcher;
        launcher.stateManager.addStateAnimations(layoutMode, layoutMode2, set);
        final AnimationSetter animationSetter = new AnimationSetter();
        animationSetter.mode = 2;
        animationSetter.duration = duration;
        final StateManager.StateHandler[] stateHandlers = launcher.stateManager.getStateHandlers();
        for (StateManager.StateHandler stateHandler : stateHandlers) {
            stateHandler.onStateTransition(layoutMode2, animationSetter, set);
        }
        final AnimatorSet set2 = new AnimatorSet();
        set2.playTogether((ArrayList) set.result);
        // The extra listener is added only when set.mode holds entries.
        if (!((ArrayList) set.mode).isEmpty()) {
            set2.addListener(new StateAnimationListener(3, set));
        }
        return set2;
    }

    @Override
    public final boolean shouldIntercept(final MotionEvent motionEvent) {
        boolean vertical = true;
        // Interception is decided again whenever a finger goes down (ACTION_DOWN or
        // ACTION_POINTER_DOWN).
        final int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        final ProgressController touchTracker = this.touchTracker;
        if (action == MotionEvent.ACTION_POINTER_DOWN || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                this.touchDownEvent = motionEvent;
            }
            final Launcher launcher = this.launcher;
            boolean canIntercept;
            // While a transition animation runs, every finger-down is taken so the drag can catch
            // it.
            if (this.currentAnimation != null) {
                canIntercept = true;
            } else if (AbstractFloatingView.getTopOpenViewWithType(launcher, AbstractFloatingView.TYPE_ALL) == null
                    && (launcher.isInState(DragSource.overviewState) || launcher.isInState(DragSource.typeB))) {
                // In all apps, only intercept when the touch is not taken by the app list or its scroller
                boolean allAppsAllows = true;
                // In typeB, if the touch is outside contentView, the scroller thumb (when
                // thumbOffset >= 0) vetoes the gesture; otherwise the list's hitTest decides.
                // Touches over contentView are allowed.
                if (launcher.isInState(DragSource.typeB)) {
                    final AllAppsContainerView allAppsView = launcher.allAppsView;
                    final Launcher allAppsLauncher = allAppsView.launcher;
                    final AllAppsRecyclerView touchHitTester;
                    if (!allAppsLauncher.dragLayer.isEventOver(allAppsView.contentView, motionEvent)
                            && (touchHitTester = allAppsView.getRecyclerView()) != null) {
                        final RecyclerViewFastScroller scroller = touchHitTester.fastScroller;
                        allAppsAllows = scroller.thumbOffset >= 0
                                && allAppsLauncher.dragLayer.isEventOver(scroller, motionEvent)
                                ? false : touchHitTester.hitTest(allAppsLauncher.dragLayer, motionEvent);
                    }
                }
                if (!allAppsAllows) {
                    canIntercept = false;
                } else if (!launcher.dragLayer.matchesEvent(motionEvent) && !launcher.isInState(DragSource.zeroState)) {
                    final android.content.SharedPreferences preferenceStore = LauncherHelper.getPrefsHolder().preferences;
                    final String string = preferenceStore.getString("pref_two_finger_swipe_down_action", "");
                    final String s = preferenceStore.getString("pref_swipe_up_action", "all_apps");
                    boolean customSwipe;
                    // The gesture is not custom when swipe-up maps to all_apps and either the
                    // touch is not two-finger or the two-finger action is empty or all_apps. A
                    // custom gesture is taken only in typeB or over the scrim.
                    if (s.equals("all_apps") && (motionEvent.getPointerCount() != 2 || string.equals("all_apps") || TextUtils.isEmpty(string))) {
                        customSwipe = false;
                    } else {
                        customSwipe = true;
                    }
                    canIntercept = launcher.isInState(DragSource.typeB) || !customSwipe
                            || launcher.dragLayer.isEventOver(launcher.scrimView, motionEvent);
                } else {
                    canIntercept = false;
                }
            } else {
                canIntercept = false;
            }
            // shouldIntercept holds the opposite of canIntercept: true means the rest of this
            // gesture is ignored.
            this.shouldIntercept = !canIntercept;
            if (!canIntercept) {
                return false;
            }
            int direction;
            // Direction bit 1 allows the decelerating step and bit 2 the other. A running
            // animation allows both and keeps slop ignored. overviewState gives 1, typeB gives 2,
            // and other states give 0, which means the gesture is ignored.
            if (this.currentAnimation != null) {
                direction = 3;
            } else {
                final DragSource layoutMode = (DragSource) launcher.stateManager.currentState;
                if (adjustStateForDirection(layoutMode, true) != layoutMode) {
                    direction = 1;
                } else {
                    direction = 0;
                }
                if (adjustStateForDirection(layoutMode, false) != layoutMode) {
                    direction |= 0x2;
                }
                if (direction == 0) {
                    this.shouldIntercept = true;
                    return false;
                }
                vertical = false;
            }
            touchTracker.direction = direction;
            touchTracker.ignoreSlop = vertical;
        }
        // Later events of an ignored gesture are skipped until the next finger-down.
        if (this.shouldIntercept) {
            return false;
        }
        // Events are fed to the tracker, and interception begins once it is dragging or settling.
        touchTracker.onTouch(motionEvent);
        return touchTracker.isDraggingOrSettling();
    }
}
