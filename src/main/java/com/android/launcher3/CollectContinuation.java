/*
 * Resumption frame for SuspendOwner.collect. When resumed, it saves the incoming result and calls
 * collect again with itself. The suspended marker is passed straight through, and any other
 * outcome is wrapped in SuspendFailure.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner collector;

    public CollectContinuation(SuspendOwner collector, Continuation baseContinuation) {
        super(baseContinuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.result = suspendResult;
        // Setting the sign bit of label marks this frame as being resumed for collect.
        this.label |= Integer.MIN_VALUE;
        Object collect = SuspendOwner.collect(this.collector, this);
        if (collect == SuspendState.COROUTINE_SUSPENDED) {
            return collect;
        }
        return new SuspendFailure(collect);
    }
}
