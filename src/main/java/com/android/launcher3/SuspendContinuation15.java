/*
 * A continuation tied to a DriverCoroutine. When resumed it records the result and calls back into
 * the target's run with itself.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation15 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public AbstractRow row;
    public DriverCoroutine driverCoroutine;
    public SuspendOwner owner;
    public final DriverCoroutine target;
    public Object result;

    public SuspendContinuation15(DriverCoroutine driverCoroutine, Continuation baseContinuation) {
        super(baseContinuation);
        this.target = driverCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label and keeps the low bits, then re-enters run with this
        // same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.target.run(this);
    }
}
