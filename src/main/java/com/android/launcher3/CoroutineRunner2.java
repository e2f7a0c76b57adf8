/*
 * Keeps the resume value and suspended locals for a call into PreferenceItems.dispatch, and
 * re-enters dispatch each time the coroutine resumes.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class CoroutineRunner2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object argument;
    public Object variable;
    public String tag;
    public int label;
    public String key;
    public Object result;

    public CoroutineRunner2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, and every other dispatch argument is
        // passed as null.
        this.label |= Integer.MIN_VALUE;
        return PreferenceItems.dispatch(null, null, null, null, null, null, this);
    }
}
