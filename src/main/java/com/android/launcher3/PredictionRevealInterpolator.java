/*
 * Delays a reveal animation until the last fifth of its run, then ramps it linearly to full.
 */
package com.android.launcher3;

import android.view.animation.Interpolator;

import com.android.launcher3.appprediction.PredictionRowView;

public final class PredictionRevealInterpolator implements Interpolator {

    @Override
    public final float getInterpolation(float f) {
        // reading the static field initializes PredictionRowView
        PredictionRowCompanion companion = PredictionRowView.Companion;
        if (f < 0.8f) {
            return 0.0f;
        }
        // Maps 0.8 to 0 and 1.0 to 1. For example, 0.9 gives 0.5.
        return (f - 0.8f) / 0.2f;
    }
}
