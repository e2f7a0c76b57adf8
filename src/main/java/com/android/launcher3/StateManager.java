package com.android.launcher3;

import android.animation.AnimatorSet;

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

    public void setStateImmediately(Object state) {
        currentState = state;
        if (state instanceof DragSource) {
            for (StateHandler handler : getStateHandlers()) {
                handler.setState((DragSource) state);
            }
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
     * played together; when the set ends without being cancelled, the state is set and builder's
     * finish runnables and onComplete run.
     */
    public AnimatorSet createAnimatorSet(Object state, AnimatorSetBuilder builder, Runnable onComplete) {
        for (StateHandler handler : getStateHandlers()) {
            handler.onStateTransition((DragSource) state, config, builder);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(builder.result);
        set.addListener(new CancellableAnimatorListener() {
            @Override
            public void onAnimationSuccess() {
                setStateImmediately(state);
                for (Runnable runnable : builder.mode) {
                    runnable.run();
                }
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        });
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
