/*
 * Continuation for a suspending call in Delegate. It keeps label, the latest result and a saved
 * Delegate, and on resumption passes itself back to owner.invoke.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaDelegate extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final Delegate owner;
    public Delegate callerState;
    public Object result;

    public SuspendLambdaDelegate(Delegate owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the highest bit of label and keeps its lower bits.
        this.label |= -2147483648;
        return this.owner.invoke(this);
    }
}
