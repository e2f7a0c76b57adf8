/*
 * Interpolator extension that adds value-at-time evaluation, a derivative, and the time span
 * between two values.
 */
package com.android.launcher3;

public interface TimeInterpolator2 extends Interpolator {
    float derivative(float from, float to, float period);
    float interpolate(long startTime, float start, float end, float t);
    float interpolateAtTime(long startTime, float start, float end, float t);
    long toTime(float from, float to, float period);
}
