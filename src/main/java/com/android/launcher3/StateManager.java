package com.android.launcher3;

import android.animation.AnimatorSet;

import java.util.ArrayList;

/**
 * Holds the launcher's current state (a DragSource state; LauncherStates.DEFAULT_STATE at start).
 * The launcher and its controllers move between states only through here.
 */
public final class StateManager {
    public final Launcher launcher;
    public Object currentState = LauncherStates.DEFAULT_STATE;
    public final AnimationState animationState = new AnimationState();
    /** How the next state change is built (a touch controller sets it up before it asks for one). */
    public final AnimationSetter config = new AnimationSetter();
    /** The views told when a state change ends (Launcher3's state listeners): the drawer's scrim. */
    public final ArrayList<AnimatedItem> animatedItems = new ArrayList<>();

    public StateManager(Launcher launcher) {
        this.launcher = launcher;
    }

    public Object getState() {
        return currentState;
    }

    public void goToState(Object state) {
        goToState(state, true, null);
    }

    /** Moves to state (at once: no state animation is set up here), then runs onComplete. */
    public void goToState(Object state, boolean animated, Runnable onComplete) {
        setStateImmediately(state);
        if (onComplete != null) {
            onComplete.run();
        }
    }

    /**
     * Moves to state at once: the change starts and ends here, through the same listener that an
     * animated change runs (Launcher3's goToState without animation).
     */
    public void setStateImmediately(Object state) {
        if (!(state instanceof DragSource)) {
            currentState = state;
            return;
        }
        AccessibilityAnimatorListener transition = new AccessibilityAnimatorListener(this, (DragSource) state, null);
        transition.onAnimationStart(null);
        transition.onAnimationSuccess();
    }

    /**
     * A change to state starts: from now on the launcher is in it (Launcher3's onStateTransitionStart).
     * The state left is disabled (onIdle, Launcher3's onStateDisabled) and the new one enabled
     * (sendWindowEvent, Launcher3's onStateEnabled).
     */
    public void applyState(DragSource state) {
        if (currentState == state) {
            return;
        }
        if (currentState instanceof DragSource) {
            ((DragSource) currentState).onIdle(launcher);
        }
        currentState = state;
        state.sendWindowEvent(launcher);
        // The home state clears any rotation lock (Launcher3's REQUEST_NONE on NORMAL).
        if (state == LauncherStates.DEFAULT_STATE) {
            launcher.rotationUtils.setCurrentStateRequest(0);
        }
    }

    /** A change to state ended: each handler takes it at rest (Launcher3's onStateTransitionEnd). */
    public void finishState(DragSource state) {
        for (StateHandler handler : getStateHandlers()) {
            handler.setState(state);
        }
    }

    /** What moves with the launcher's state (Launcher3's state handlers): the all-apps drawer. */
    public StateHandler[] getStateHandlers() {
        return new StateHandler[] {launcher.allAppsController};
    }

    /**
     * Launcher3 sets the interpolators of the atomic (snapping) part of a change between the home
     * screen and the overview here; no state here has other interpolators, so it adds nothing.
     */
    public void addStateAnimations(Object fromState, Object toState, AnimatorSetBuilder builder) {
    }

    /**
     * The animation of a change to state, by config: each handler adds its animators to builder,
     * played together; the launcher is in state from the set's start, and when the set ends without
     * being cancelled, builder's finish runnables and onComplete run and the handlers and
     * animatedItems take the state (AccessibilityAnimatorListener).
     */
    public AnimatorSet createAnimatorSet(Object state, AnimatorSetBuilder builder, Runnable onComplete) {
        for (StateHandler handler : getStateHandlers()) {
            handler.onStateTransition((DragSource) state, config, builder);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(builder.result);
        set.addListener(new AccessibilityAnimatorListener(this, (DragSource) state, () -> {
            for (Runnable runnable : builder.mode) {
                runnable.run();
            }
            if (onComplete != null) {
                onComplete.run();
            }
        }));
        return set;
    }

    /** A part of the launcher that follows its state (Launcher3's LauncherStateManager.StateHandler). */
    public interface StateHandler {
        /** Takes state at once. */
        void setState(DragSource state);

        /** Adds to builder the animators that take it to toState, as config says. */
        void onStateTransition(DragSource toState, AnimationSetter config, AnimatorSetBuilder builder);
    }

    /**
     * Whether a workspace transition runs (LayerAnimatorListener sets it at the start and end of
     * one). update() gives the workspace's pages hardware layers while it runs, as Launcher3's
     * Workspace.updateChildrenLayersEnabled does while the state switches.
     */
    public final class AnimationState {
        public boolean animating;
        public boolean completed;

        public void update() {
            Workspace workspace = launcher.workspace;
            if (workspace == null) {
                return;
            }
            int layerType = animating ? android.view.View.LAYER_TYPE_HARDWARE : android.view.View.LAYER_TYPE_NONE;
            for (int i = 0; i < workspace.getChildCount(); i++) {
                workspace.getChildAt(i).setLayerType(layerType, null);
            }
        }
    }
}
