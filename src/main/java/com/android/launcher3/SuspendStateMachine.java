/*
 * Kotlin continuation that keeps the resume result, a ValueHolder6 slot and a state label for a
 * suspended call to CheckboxEmitter.awaitValue.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationBase
{
    public Object result;
    public ValueHolder6 valueHolder;
    public int label;
    
    public SuspendStateMachine(final Continuation valueBuilder) {
        super(valueBuilder);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower state bits, then re-enters awaitValue
        // with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return CheckboxEmitter.awaitValue(0L, null, this);
    }
}
