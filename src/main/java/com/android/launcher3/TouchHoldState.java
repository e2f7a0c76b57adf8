package com.android.launcher3;

/** A drag held at the end of one state pair before going on to the next (active since startTime). */
public final class TouchHoldState {
    public boolean active;
    public long startTime;
}
