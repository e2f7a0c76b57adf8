package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class PathAnimators {

  /**
   * Creates an {@link ObjectAnimator} which moves {@param target} along the {@param path}.
   *
   * @param target   Object to animate.
   * @param property Property of {@code target} which will change with the animation.
   * @param path     Path along which so that {@code property} value corresponds to the path point.
   */

  public static <T, V> ObjectAnimator createPathAnimator(T target, Property<T, V> property, Path path) {
    // With no type converter, the property value type must match what the path yields.
    return ObjectAnimator.ofObject(target, property, null, path);
  }
}
