/*
 * Resumes Downloader.download: stores the result, sets the sign bit of label so the call is
 * treated as a resumption, and re-enters download with 0L, null and itself.
 */
package com.android.launcher3;

public final class ResumeContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public PendingDownload pending;
    public Object result;
    public final Downloader downloader;

    public ResumeContinuation4(Downloader downloader, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.downloader = downloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.downloader.download(0L, null, this);
    }
}
