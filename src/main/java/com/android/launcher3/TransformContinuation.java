/*
 * Holds the suspended state of a call to transform on a ScopedFlowBlock. When resumed,
 * invokeSuspend stores the result, flags the label and calls transform again with this object as
 * the continuation.
 */
package com.android.launcher3;

public final class TransformContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ScopedFlowBlock function;
    public Object result;
    public ScopedFlowBlock receiver;
    public Object savedState;
    public int label;

    public TransformContinuation(ScopedFlowBlock function, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TransformContinuation.this.result = result;
        // The sign bit marks the call as a resumption.
        TransformContinuation.this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument and this object as the continuation, so transform can
        // read label and result.
        return TransformContinuation.this.function.transform(null, this);
    }
}
