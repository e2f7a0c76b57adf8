/*
 * Continuation frame for a SuspendFunction: on resume it stores the result, sets the sign bit of
 * label, and re-enters the function with itself so the function can continue from its saved state.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public SuspendOwner owner;
    public Object result;
    public final SuspendFunction function;

    public SuspendContinuation6(SuspendFunction function, Continuation baseContinuation) {
        super(baseContinuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(this);
    }
}
