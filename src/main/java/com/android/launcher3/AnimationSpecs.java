package com.android.launcher3;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

/**
 * Shared default spec so callers reuse one instance, and the animation-spec builders (Compose's
 * tween and spring) with their default-argument masks, as the callers pass them.
 */
public abstract class AnimationSpecs {

  /** A 15 ms linear tween. */
  public static final TweenSpec defaultSpring = AnimationSpecKt.tween(15, 0, EasingKt.getLinearEasing());

  /** tween(durationMillis, delayMillis, easing): mask bits 1, 2, 4 leave each at its default. */
  public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
    return (TweenSpec) ComposeCalls.call(AnimationSpecKt.class, "tween$default", durationMillis, delayMillis, easing, mask, null);
  }

  /**
   * spring(dampingRatio, stiffness, visibilityThreshold) with the damping ratio left at its default
   * (the callers' masks always set bit 1): bit 4 leaves the threshold at its default.
   */
  public static SpringSpec springSpec(float stiffness, Object visibilityThreshold, int mask) {
    return (SpringSpec) ComposeCalls.call(AnimationSpecKt.class, "spring$default", 0.0f, stiffness, visibilityThreshold, mask | 1, null);
  }

  /** The same builder under the name ComposeFunctions.kt calls. */
  public static SpringSpec spring(float stiffness, Object visibilityThreshold, int mask) {
    return springSpec(stiffness, visibilityThreshold, mask);
  }
}
