/*
 * Continuation for the suspending CoroutineOwner.suspendRun call, whose fields keep its values
 * across suspension points. On resumption, invokeSuspend stores the result, flags the state and
 * re-enters suspendRun with this same object, so suspendRun reads its saved fields back from here.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object pending;
    public ValueHolder6 collector;
    public Object value;
    public Object receiver;
    public kfeWIsTJVYPjM3zGs6SlnRVF flow;
    public Object result;
    public int labelState;
    public final CoroutineOwner owner;

    public SuspendContinuation2(CoroutineOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        result = output;
        // The sign bit marks a resumed call.
        labelState |= 0x80000000;
        return owner.suspendRun(null, this);
    }
}
