/*
 * Coroutine continuation that, when resumed, stores the resumed value and re-enters the
 * dispatcher's execute method with itself.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ContinuationDispatcher dispatcher;
    public Object result;
    public int label;

    public DelegatingContinuation(ContinuationDispatcher dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering execute and leaves the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.execute(null, this);
    }
}
