package com.android.launcher3;

import android.os.SystemClock;

/** Where a pending state animation should end (endProgress), and when (endTime, elapsedRealtime). */
public final class PendingAnimationInfo {
    public final float endProgress;
    public final long endTime;

    public PendingAnimationInfo(float endProgress, long duration) {
        this.endProgress = endProgress;
        this.endTime = SystemClock.elapsedRealtime() + duration;
    }
}
