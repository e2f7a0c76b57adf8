/*
 * Saves the locals, the last result and the step label of a suspended PreferenceItems.runSuspend
 * call, and re-enters that call on resume.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class ResumableState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ValueHolder6 holder;
    public Snapshot snapshot;
    public Object result;
    public int label;

    public ResumableState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit alongside the step number, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return PreferenceItems.runSuspend(null, this);
    }
}
