/*
 * Continuation that stores a resumed result and re-enters receiver's invoke with itself as the
 * continuation, passing null for the other two arguments.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class InvokeSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendFunction receiver;
    public SuspendFunction owner;
    public Object value;
    public Object extra;
    public Object saved;
    public int label;

    public InvokeSuspendContinuation(SuspendFunction owner,
                                     Continuation completion) {
        super(completion);
        this.receiver = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets only the top bit and keeps the rest, so label 2 becomes 0x80000002.
        this.label = this.label | 0x80000000;
        return receiver.invoke(null, null, this);
    }
}
