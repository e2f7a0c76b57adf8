/*
 * Continuation for SuspendOwner.invoke: on resume it stores the result, sets the sign bit of label
 * and calls invoke again with itself as the continuation.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class OwnerInvokeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final SuspendOwner owner;
    public int label;
    public OwnerInvokeContinuation(SuspendOwner owner, Continuation complete) {
        super(complete);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 1 << 31;
        return this.owner.invoke(null, null, this);
    }
}
