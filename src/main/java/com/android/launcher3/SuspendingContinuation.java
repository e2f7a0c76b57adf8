/*
 * Continuation that resumes a suspending transform call: invokeSuspend records the result, sets
 * the top bit of label, and calls transform again with a null first argument and itself, so it
 * continues from the step held in label.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStateMachineWrapper stateMachine;

    public SuspendingContinuation(SuspendStateMachineWrapper suspendStateMachineWrapper, Continuation continuation) {
        super(continuation);
        this.stateMachine = suspendStateMachineWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.transform(null, this);
    }
}
