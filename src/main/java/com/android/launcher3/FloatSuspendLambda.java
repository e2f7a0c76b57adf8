/*
 * Runs as a coroutine body that animates the held Animatable toward target through
 * FloatSuspendLambdaKt.updateFloatSize, then completes with Unit. The label records whether that
 * call has already been made, so a resume continues from there instead of restarting.
 */
package com.android.launcher3;

import androidx.compose.animation.core.Animatable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine AnimateToTargetEffect launches: animates the animatable to the target through
 * updateFloatSize (FloatSuspendLambda.kt).
 */
public final class FloatSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Animatable store;
    public final float target;
    private int label;

    public FloatSuspendLambda(Animatable store, float target, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.target = target;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so if updateFloatSize suspends, the resume
                // lands in case 1 and only checks the result for failure.
                label = 1;
                Object done = FloatSuspendLambdaKt.updateFloatSize(store, target, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label means the body was resumed without first being invoked.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FloatSuspendLambda(store, target, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance through create, so every run has its own label
        // starting at 0.
        return ((FloatSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
