/*
 * Animates a Float Animatable to a target value using the shared default spec.
 */
package com.android.launcher3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun updateFloatSize(store: Animatable<Float, AnimationVector1D>, value: Float) {
    val spec = SpecDefaults.defaultSpec
    // Suspends until the animation finishes or a newer animateTo cancels it.
    store.animateTo(value, spec)
}
