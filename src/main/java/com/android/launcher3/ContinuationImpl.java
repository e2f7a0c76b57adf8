/*
 * Holds the state of a suspended call into an Owner. Resuming it records the result, sets the
 * label's sign bit and re-enters Owner.resume with this continuation as its argument.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public Owner savedOwner;
    public long savedValue;
    public final Owner ownerRef;

    public ContinuationImpl(Owner $owner, Continuation completion) {
        super(completion);
        this.ownerRef = $owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The owner is handed this object, so it can continue from the stored label and result.
        return this.ownerRef.resume(0L, this);
    }
}
