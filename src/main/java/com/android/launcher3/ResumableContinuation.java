/*
 * Continuation frame that, when resumed, stores the delivered value in result, flags label and
 * calls ChannelUtils.resumeWith again with itself as the continuation.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public ValueHolder6 completionSink;
    public ContinuationState callerState;
    public Object result;

    public ResumableContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The high bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ChannelUtils.resumeWith(null, null, this);
    }
}
