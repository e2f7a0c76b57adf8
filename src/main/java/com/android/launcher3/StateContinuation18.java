/*
 * Continuation that the suspending transform of a SuspendStateMachineWrapper uses to resume after
 * a suspension.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class StateContinuation18 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStateMachineWrapper wrapper;

    public StateContinuation18(SuspendStateMachineWrapper suspendStateMachineWrapper, Continuation valueBuilder) {
        super(valueBuilder);
        this.wrapper = suspendStateMachineWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed, following the Kotlin state-machine
        // convention, before transform is entered again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.transform(null, this);
    }
}
