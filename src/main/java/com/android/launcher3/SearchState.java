package com.android.launcher3;

/**
 * A search field's state: its listener is told while the field's animation runs
 * (LauncherAnimatorListener sets it running at the start and clears it at the end).
 */
public class SearchState {
    public RunningListener listener;

    /** Told whether an animation of the search field is running. */
    public interface RunningListener {
        void setRunning(boolean running);
    }
}
