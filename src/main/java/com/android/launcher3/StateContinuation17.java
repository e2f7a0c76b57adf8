/*
 * Continuation holding the resume point of SuspendStateMachineWrapper.transform. When it is
 * resumed, it stores the result, marks the label, and calls transform again with itself so the
 * state machine can continue.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class StateContinuation17 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendStateMachineWrapper wrapper;

    public StateContinuation17(SuspendStateMachineWrapper suspendStateMachineWrapper, Continuation valueBuilder) {
        super(valueBuilder);
        this.wrapper = suspendStateMachineWrapper;
    }

    @Override // com.android.launcher3.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this instance as resumed while leaving the lower bits of the
        // label unchanged.
        this.label |= Integer.MIN_VALUE;
        // The null first argument and this continuation tell transform to continue from the saved
        // state rather than start a new call.
        return this.wrapper.transform(null, this);
    }
}
