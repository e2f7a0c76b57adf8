/*
 * Continuation for FlowAlphaTransform.transform's suspend state machine: on resume it stores the
 * result and calls transform again with itself.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public ResultTransformer transformer;
    public final FlowAlphaTransform owner;

    public ResumableContinuation3(FlowAlphaTransform flowAlphaTransform, Continuation valueBuilder) {
        super(valueBuilder);
        this.owner = flowAlphaTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the re-entry as a resumption; transform gets null
        // and reads its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
