/*
 * Runnable task that sends one exposure event for one ad unit id to the tracker held by its
 * source, passing along the inherited state.
 */
package com.android.launcher3;

/**
 * Task which reports the start or end of an ad unit's exposure to the tracker.
 */
public final class AdExposureTask extends SuspendBase {
    /**
     * Chooses the event in run: 0 ends the exposure and every other value, such as 1 or -1, begins
     * it.
     */
    public final int mode;
    public final String adUnitId;
    public final AdExposureSource source;

    public AdExposureTask(final AdExposureSource source, final String adUnitId, final int mode) {
        super(source, true);
        this.source = source;
        this.adUnitId = adUnitId;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final AdExposureTracker tracker0 = source.tracker;
                // Checked before each call so a source without a tracker stops here rather than
                // inside the tracker call.
                ArgumentChecks.checkNotNull(tracker0);
                tracker0.endAdUnitExposure(adUnitId, state);
                return;
            default:
                final AdExposureTracker tracker1 = source.tracker;
                ArgumentChecks.checkNotNull(tracker1);
                tracker1.beginAdUnitExposure(adUnitId, state);
        }
    }
}
