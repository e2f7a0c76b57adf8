/*
 * Holds the saved label, scope and result of a suspended call. When resumed, it stores the
 * incoming result and re-enters ResumeSupport.resumeOrSuspend with itself.
 */
package com.android.launcher3;

public final class ResumableContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Downloader scope;
    public Object result;

    public ResumableContinuation2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ResumeSupport.resumeOrSuspend(null, this);
    }
}
