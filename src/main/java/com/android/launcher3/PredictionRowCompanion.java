package com.android.launcher3;

/**
 * PredictionRowView's companion object (PredictionRowView.Companion): PredictionRevealInterpolator
 * reads it, which loads PredictionRowView's class first. It holds no members of its own.
 */
public final class PredictionRowCompanion {
}
