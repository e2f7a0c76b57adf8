/*
 * Holds the state of one suspended call to function.invoke, with lock and resultHolder fields that
 * stay on this object between resumptions. invokeSuspend stores the resumed value in result, ORs
 * Integer.MIN_VALUE into label, then calls invoke again with null and itself.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendFunction function;
    public SuspendLock lock;
    public int label;
    public Object result;
    public Object resultHolder;

    public SuspendingContinuation2(SuspendFunction asyncAccuracyControl, Continuation continuation) {
        super(continuation);
        this.function = asyncAccuracyControl;
    }

    @Override // com.android.launcher3.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke((Object) null, this);
    }
}
