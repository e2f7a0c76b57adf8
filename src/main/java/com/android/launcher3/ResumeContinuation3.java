package com.android.launcher3;

/**
 * Continuation that stores the result, marks its label and resumes through its host.
 */
public final class ResumeContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ResumeHost mHost;

    public ResumeContinuation3(ResumeHost host, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.mHost = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as re-entered, so the host can tell a
        // resumption apart from a first call with the same object.
        this.label = this.label | Integer.MIN_VALUE;
        // The host is resumed directly, and its result (a value or the suspension marker) is passed on.
        return mHost.resume(null, this);
    }
}
