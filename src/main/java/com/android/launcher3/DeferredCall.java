/*
 * On resume, this continuation stores the result in value, marks itself resumed and re-enters
 * CallRunner.run with itself and two nulls, returning that result. The owner, callback and
 * listener fields are not touched here.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class DeferredCall extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public CallOwner owner;
    public CallCallback callback;
    public ValueHolder6 listener;
    public Object value;
    public int flags;
    
    public DeferredCall(final Continuation valueBuilder) {
        super(valueBuilder);
    }
    
    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Sets the top bit to mark the continuation as resumed.
        this.flags |= Integer.MIN_VALUE;
        return CallRunner.run(null, null, this);
    }
}
