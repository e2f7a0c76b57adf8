/*
 * Continuation object for a suspending call in SuspendStateMachineWrapper: on resume it stores the
 * delivered result and re-enters the wrapper's transform, passing itself so the wrapper gets the
 * stored result and label.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class ThemeStateContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStateMachineWrapper wrapper;

    public ThemeStateContinuation(SuspendStateMachineWrapper wrapper, Continuation continuation) {
        super(continuation);
        this.wrapper = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        Object transformed;

        this.result = resultValue;
        // Sets the sign bit of the label before calling back into the wrapper.
        this.label |= 0x80000000;

        // The first argument is passed as null on resume.
        transformed = this.wrapper.transform(null, this);
        return transformed;
    }
}
