/*
 * Continuation that re-enters a SuspendStateMachineWrapper: on resumption it stores the result,
 * sets label's sign bit while keeping its low bits, then calls transform with null and itself.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStateMachineWrapper machine;

    public SuspendInvokeImpl(SuspendStateMachineWrapper machine, Continuation completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.machine.transform(null, this);
    }
}
