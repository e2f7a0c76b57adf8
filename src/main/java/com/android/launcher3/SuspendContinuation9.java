/*
 * Holds the state of a suspended ShortcutsHelper.resume call: its result, label and exception.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Throwable exception;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ShortcutsHelper.resume(null, null, null, this);
    }

    public SuspendContinuation9(Continuation valueBuilder) {
        super(valueBuilder);
    }
}
