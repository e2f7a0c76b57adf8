/*
 * Continuation that stores the resumed value in result, marks resumeLabel, and re-enters
 * source.process with itself so the suspended call continues from its saved state.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ItemSource source;
    public ItemSource caller;
    public Object result;
    public int resumeLabel;

    public SuspendContinuation(ItemSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit flags that the call is being resumed
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.source.process(this);
    }
}
