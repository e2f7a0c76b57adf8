/*
 * Holds the state of a suspended call into DelayedRandomFlow.transform; when resumed, it saves the
 * result and calls transform again with itself.
 */
package com.android.launcher3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public final DelayedRandomFlow flow;
    public Object t;
    public ResultTransformer transformer;
    public int label;

    public SuspendLambdaContinuation(DelayedRandomFlow delayedRandomFlow, kotlin.coroutines.Continuation groovy) {
        super(groovy);
        this.flow = delayedRandomFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value in t before transform is re-entered.
        this.t = obj;
        // Sets the sign bit of the label before re-entering collect.
        this.label |= 0x80000000;
        return this.flow.transform(null, this);
    }
}
