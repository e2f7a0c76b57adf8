/*
 * Continuation frame for a suspending call in SuspendStateMachineWrapper.transform: when resumed,
 * it stores the result and calls transform again with itself.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelState;
    public final SuspendStateMachineWrapper machine;
    public Object result;

    public ResumeContinuation6(SuspendStateMachineWrapper machine, Continuation continuation) {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelState before re-entering; for example, a label of 2 becomes
        // 0x80000002.
        this.labelState |= Integer.MIN_VALUE;
        return this.machine.transform(null, this);
    }
}
