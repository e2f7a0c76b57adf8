package com.android.launcher3;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for a suspend call on the owner (doSuspend) or on a SuspendStateMachine2
 * (transform); result and label persist across resumptions. The constructor used decides which
 * of the two is re-entered.
 */
public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ContinuationOwner owner;
    public Object savedState;
    public Object result;
    public int label;
    public ContinuationOwner inner;
    public final SuspendStateMachine2 delegate;
    public SuspendStateMachine2 source;
    public Object value;

    public ContinuationWrapper(ContinuationOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
        this.delegate = null;
    }

    public ContinuationWrapper(SuspendStateMachine2 suspendStateMachine2, Continuation continuation) {
        super(continuation);
        this.owner = null;
        this.delegate = suspendStateMachine2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit in label to flag the resume before re-entering doSuspend or the
        // delegate's transform.
        this.label |= 0x80000000;
        if (this.delegate != null) {
            return this.delegate.transform(null, this);
        }
        return ContinuationOwner.doSuspend(this.owner, this);
    }
}
