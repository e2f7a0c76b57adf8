package com.android.launcher3;

/** The launcher's named states. */
public final class LauncherStates {
    /** The home screen at rest: DragSource's state of index 0, the one the launcher starts in. */
    public static final DragSource DEFAULT_STATE = DragSource.overviewState;

    private LauncherStates() {
    }
}
