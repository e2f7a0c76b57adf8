package com.android.launcher3;

/**
 * Continuation state for a suspend call on the owner; result and label persist across resumptions.
 */
public final class ContinuationWrapper extends BaseContinuation {

    public final ContinuationOwner owner;
    public Object savedState;
    public Object result;
    public int label;
    public ContinuationOwner inner;

    public ContinuationWrapper(ContinuationOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit in label to flag the resume before re-entering doSuspend.
        this.label |= 0x80000000;
        return ContinuationOwner.doSuspend(this.owner, this);
    }
}
