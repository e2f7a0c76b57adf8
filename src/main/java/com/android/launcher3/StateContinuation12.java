/*
 * Holds the state of one suspended call to machine.transform. invokeSuspend records the resumed
 * value in result, ORs Integer.MIN_VALUE into label, and calls transform again with null and this
 * object, returning its result.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class StateContinuation12 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendStateMachineWrapper machine;
    public Object result;
    public int label;

    public StateContinuation12(SuspendStateMachineWrapper suspendStateMachineWrapper, Continuation continuation) {
        super(continuation);
        this.machine = suspendStateMachineWrapper;
    }

    @Override // com.android.launcher3.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.machine.transform((Object) null, this);
    }
}
