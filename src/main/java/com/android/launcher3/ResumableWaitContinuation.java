/*
 * Continuation frame for owner.withFrame: on resumption it stores the result and re-enters
 * withFrame with itself.
 */
package com.android.launcher3;

public final class ResumableWaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ChoreographerFrameClock2 owner;
    public ChoreographerFrameClock2 caller;
    public Object result;
    public Function1 context;
    public int label;

    public ResumableWaitContinuation(ChoreographerFrameClock2 owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks the label so withFrame treats this call as a resumption, not a new
        // invocation.
        label |= Integer.MIN_VALUE;
        return owner.withFrame(null, this);
    }
}
