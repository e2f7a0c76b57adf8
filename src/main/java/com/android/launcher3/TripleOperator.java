/*
 * Declares four compute methods over three AnimationVector arguments. Two also take a long count,
 * and computeCount returns a long.
 */
package com.android.launcher3;

import androidx.compose.animation.core.AnimationVector;

/**
 * An operation over three AnimationVector operands; callers can check isEnabled first.
 */
public interface TripleOperator {
    boolean isEnabled();

    AnimationVector computeApply(AnimationVector left, AnimationVector a, AnimationVector b);

    AnimationVector computeBlend(long count, AnimationVector base, AnimationVector a, AnimationVector b);

    AnimationVector computeTransition(long count, AnimationVector left, AnimationVector a, AnimationVector b);

    long computeCount(AnimationVector left, AnimationVector a, AnimationVector b);
}
