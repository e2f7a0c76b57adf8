/*
 * Holds the state of a suspended collect on a FlowScope. When resumed, invokeSuspend stores the
 * incoming value in result, flags label, and calls collect again on the same scope, passing itself
 * as the continuation.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ResultTransformer callback;
    public FlowScope sharedSource;
    public int label;
    public Object result;
    public final FlowScope scope;

    public FlowCollectorContinuation(FlowScope source, Continuation continuation) {
        super(continuation);
        this.scope = source;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before calling back into the scope.
        this.label |= Integer.MIN_VALUE;
        return scope.collect(null, this);
    }
}
