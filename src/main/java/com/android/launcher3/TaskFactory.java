/*
 * Single-method factory that builds a ListChangeListener from a renderer, an animation composition
 * and a layer.
 */
package com.android.launcher3;

public interface TaskFactory {
    ListChangeListener create(AnimationRenderer renderer, AnimationComposition animationComposition, BaseLayer baseLayer);
}
