/*
 * Resumption state for the suspending DownloadFunctions.awaitContent. invokeSuspend stores the
 * result, sets the sign bit of index as the resumed flag, and calls awaitContent again with this
 * continuation.
 */
package com.android.launcher3;

public final class SuspendResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int index;
  public Downloader instance;
  public Object result;

  public SuspendResumeContinuation(kotlin.coroutines.Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.index |= Integer.MIN_VALUE;
    return DownloadFunctions.awaitContent(null, this);
  }
}
