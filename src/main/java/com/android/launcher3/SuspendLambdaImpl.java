/*
 * Continuation for a suspending call in Invoker, with public slots for a label, a result, a saved
 * Invoker, a Function, a Function0 and a float.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.Function;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final Invoker owner;
    public Invoker callerState;
    public Function extra;
    public Object result;
    public Function0 action;
    public float fraction;

    public SuspendLambdaImpl(Invoker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        // On resumption it stores the result, sets the highest bit of label, and re-enters invoke
        // with null for both leading arguments and this continuation.
        return this.owner.invoke(null, null, this);
    }
}
