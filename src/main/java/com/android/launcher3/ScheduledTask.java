/*
 * Pairs a LauncherConfigMessage payload with a start time, an end time and an active flag. The
 * constructor stores the values as given and does not check that start comes before end.
 */
package com.android.launcher3;

public final class ScheduledTask {
    public final long endTime;
    public final boolean isActive;
    public final LauncherConfigMessage payload;
    public final long startTime;

    public ScheduledTask(long startTime, long endTime, boolean isActive, LauncherConfigMessage payload) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.payload = payload;
    }
}
