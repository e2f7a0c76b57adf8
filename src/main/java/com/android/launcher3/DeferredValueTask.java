/*
 * Holds a suspended call into DelayHandler.delay; on resume it stores the result, sets the top bit
 * of state, and calls delay again with zero.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class DeferredValueTask extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DelayHandler owner;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.delay(0L, this);
    }

    public DeferredValueTask(DelayHandler handler, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = handler;
    }
}
