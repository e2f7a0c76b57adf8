/*
 * Holds the timing and alpha fields for a two-phase fade, which valueAt turns into a level for a
 * given timestamp.
 */
package com.android.launcher3;

public final class FadeCurve {
    public int fadeInDuration;
    public int fadeOutDuration;
    public float fraction;
    public float targetAlpha;
    public long startTime;
    public long holdStartTime;
    public long endTime;
    public int mode;
    public float initialAlpha;

    // Rises from 0 to 0.5 after startTime; once holdStartTime is set and reached, rises from 1 - targetAlpha to 1.
    public final float valueAt(long now) {
        long start = this.startTime;
        if (now < start) {
            return 0.0f;
        }
        long holdStart = this.holdStartTime;
        // Example: with targetAlpha 0.4 and now halfway through fadeOutDuration after holdStart,
        // the result is 0.5 * 0.4 + 0.6 = 0.8. A negative holdStartTime keeps the curve in its
        // first phase, which never goes above 0.5.
        return (holdStart < 0 || now < holdStart) ? 0.5f * Utilities.clamp(((float) (now - start)) / ((float) this.fadeInDuration), 0.0f, 1.0f) : (Utilities.clamp(((float) (now - holdStart)) / ((float) this.fadeOutDuration), 0.0f, 1.0f) * this.targetAlpha) + (1.0f - this.targetAlpha);
    }
}
