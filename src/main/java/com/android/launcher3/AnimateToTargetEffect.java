package com.android.launcher3;

import kotlin.jvm.functions.Function1;

public final class AnimateToTargetEffect implements Function1 {
    public final StateStore state;
    public final float target;
    public final CoroutineScope2 scope;

    public AnimateToTargetEffect(StateStore state, float target, CoroutineScope2 scope) {
        this.state = state;
        this.target = target;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object object) {
        StateStore store = state;
        float targetValue = target;
        // An animation is launched only when the current value differs from the target. A call
        // made while already at the target starts nothing.
        if (((Number) store.floatState.getValue()).floatValue() != targetValue) {
            FloatSuspendLambda block = new FloatSuspendLambda(store, targetValue, null);
            Launcher2.launch(scope, null, null, block, 3);
        }
        // The same result is returned whether or not an animation was launched.
        return new DisposableResult(2);
    }
}
