/*
 * Wraps a delegate suspend function so that the transformer it receives is first put inside
 * another wrapper chosen by variant: a counting transformer with a fresh BoxedInt for 0, a
 * state-machine wrapper with code 8 for 1, and one with code 9 for any other value. Whatever the
 * delegate returns is collapsed to Unit unless it is the suspension marker, which is passed back
 * so the caller suspends.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ContinuationAdapter2 implements SuspendFunction {
    // Selects which wrapper the incoming transformer is given
    public final int variant;
    public final SuspendFunction delegate;

    public ContinuationAdapter2(SuspendFunction suspendFunction, int id) {
        this.variant = id;
        this.delegate = suspendFunction;
    }

    @Override
    public final Object invoke(ResultTransformer resultTransformer, Continuation valueBuilder) {
        Object obj;
        switch (this.variant) {
            case 0:
                // A new BoxedInt is made on every call, so nothing held in it is shared between
                // invocations.
                BoxedInt boxedInt = new BoxedInt();
                CountingTransformer countingTransformer = new CountingTransformer(boxedInt, resultTransformer, 1);
                SuspendFunction suspendFunction = this.delegate;
                // Only identity with COROUTINE_SUSPENDED matters; any other returned value,
                // including null, is discarded and replaced by Unit.
                if (suspendFunction.invoke(countingTransformer, valueBuilder) != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                // For example, a delegate that finishes at once yields Unit here, and one that
                // suspends yields the marker unchanged.
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj;
            case 1:
                SuspendStateMachineWrapper suspendStateMachineWrapper = new SuspendStateMachineWrapper(resultTransformer, 8);
                SuspendFunction suspendFunction2 = this.delegate;
                if (suspendFunction2.invoke(suspendStateMachineWrapper, valueBuilder) != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj;
            default:
                SuspendStateMachineWrapper suspendStateMachineWrapper2 = new SuspendStateMachineWrapper(resultTransformer, 9);
                SuspendFunction suspendFunction3 = this.delegate;
                if (suspendFunction3.invoke(suspendStateMachineWrapper2, valueBuilder) != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj;
        }
    }
}
