/*
 * Wraps an Animatable, a float target and a coroutine scope as a one-argument function. On each
 * call it hands a FloatSuspendLambda to Launcher2.launch when the animatable's target differs from
 * the stored one, then returns a new DisposableResult(2).
 */
package com.android.launcher3;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class AnimateToTargetEffect implements Function1 {
    public final Animatable state;
    public final float target;
    public final CoroutineScope scope;

    public AnimateToTargetEffect(Animatable state, float target, CoroutineScope scope) {
        this.state = state;
        this.target = target;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object object) {
        Animatable store = state;
        float targetValue = target;
        // The check reads the animatable's target value, not its current value, so a repeat call
        // with the same target does not start a second lambda.
        if (((Number) store.getTargetValue()).floatValue() != targetValue) {
            FloatSuspendLambda block = new FloatSuspendLambda(store, targetValue, null);
            Launcher2.launch(scope, null, null, block, 3);
        }
        return new DisposableResult(2);
    }
}
