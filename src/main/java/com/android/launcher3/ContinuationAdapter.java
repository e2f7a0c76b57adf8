/*
 * Holds the state of one suspended call to a SuspendFunction2 and, when resumed, stores the result
 * and re-invokes that function with itself as the continuation.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class ContinuationAdapter extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendFunction2 delegate;

    public Job job;

    public SuspendFunction2 nextStep;

    public ContinuationAdapter(SuspendFunction2 suspendFunction2, Continuation continuation) {
        super(continuation);
        this.delegate = suspendFunction2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, keeping its lower bits, before re-entering the delegate.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
