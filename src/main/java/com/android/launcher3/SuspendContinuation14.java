/*
 * Continuation for a suspending SuspendFunctionHost.invoke call. When the call resumes, it stores
 * the resumed result, marks the label and calls invoke again with itself as the continuation.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation14 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendFunctionHost functionHost;
    public ResultHolder resultHolder;
    public int label;
    public Object result;

    public SuspendContinuation14(SuspendFunctionHost functionHost, Continuation continuation) {
        super(continuation);
        this.functionHost = functionHost;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        result = arg;
        // Sets the sign bit of label and keeps its lower bits, before invoke runs again with this
        // object as its continuation.
        label |= 0x80000000;
        return functionHost.invoke(null, 0.0f, null, this);
    }
}
