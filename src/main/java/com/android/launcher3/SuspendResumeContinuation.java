package com.android.launcher3;

public final class SuspendResumeContinuation extends BaseContinuation {
  public int index;
  public Downloader instance;
  public Object result;

  public SuspendResumeContinuation(ValueBuilder completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Setting the sign bit marks this call as a resume, so awaitContent continues from the stored
    // index instead of starting fresh.
    this.index |= Integer.MIN_VALUE;
    return DownloadFunctions.awaitContent(null, this);
  }
}
