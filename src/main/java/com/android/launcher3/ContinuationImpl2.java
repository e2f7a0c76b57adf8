/*
 * A continuation that stores a resumed result and re-enters SuspendFunctionHost.suspendCall for
 * its owner.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final SuspendFunctionHost owner;

    public ContinuationImpl2(SuspendFunctionHost suspendFunctionHost, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = suspendFunctionHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label, so the low bits stay unchanged when suspendCall is
        // entered again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctionHost.suspendCall(this.owner, null, 0.0f, 0.0f, null, this);
    }
}
