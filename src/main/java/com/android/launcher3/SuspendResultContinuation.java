/*
 * Continuation that resumes a call to SuspendOwner.fetch after it has suspended. On resumption it
 * stores the result, sets the sign bit of label and calls fetch again with itself as the
 * continuation. If that call suspends, the suspension marker is returned; any other value comes
 * back wrapped in SuspendFailure.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendOwner owner;

    public SuspendResultContinuation(SuspendOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        SuspendOwner owner = this.owner;
        int mode = 0;
        long level = 0L;
        Object r = owner.fetch(null, mode, level, this);
        if (r == SuspendMarker.COROUTINE_SUSPENDED) {
            return r;
        }
        return new SuspendFailure(r);
    }
}
