/*
 * Continuation for FlowAlphaTransform.transform: when resumed it stores the result, sets the sign
 * bit of label while keeping its lower bits, and calls transform again with a null value and
 * itself.
 */
package com.android.launcher3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public final FlowAlphaTransform launcherFunction;
    public ResultTransformer function;
    public Object result;
    public int label;

    public SuspendContinuation7(FlowAlphaTransform launcherFunction, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.launcherFunction = launcherFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return launcherFunction.transform(null, this);
    }
}
