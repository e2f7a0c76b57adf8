package com.android.launcher3;

/**
 * Shared default spec so callers reuse one instance.
 */
public abstract class AnimationSpecs {

  public static final IconSpec defaultSpring = new IconSpec(15, EmptyContext.INSTANCE, 2);
}
