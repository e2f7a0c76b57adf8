/*
 * Serves as the continuation frame for SuspendFunctionHost.doSuspend. It stores the resumed
 * result, flags its label, and re-enters doSuspend with itself as the continuation.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class SuspendCallback extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SuspendFunctionHost owner;
    public int label;
    public Object result;

    public SuspendCallback(SuspendFunctionHost owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the existing label bits and sets only the sign bit.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null and zero arguments, passing this frame so doSuspend can read label
        // and result.
        return this.owner.doSuspend(null, (float)0, null, this);
    }
}
