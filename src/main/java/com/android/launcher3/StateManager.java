package com.android.launcher3;

/**
 * Holds the launcher's current state (a DragSource state; LauncherStates.DEFAULT_STATE at start).
 * The launcher and its controllers move between states only through here.
 */
public final class StateManager {
    public final Launcher launcher;
    public Object currentState = LauncherStates.DEFAULT_STATE;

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
    }
}
