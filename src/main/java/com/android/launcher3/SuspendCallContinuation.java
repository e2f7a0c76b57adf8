/*
 * Resumes a suspended call to SuspendingSource.execute. It stores the outcome, marks the label,
 * and calls execute again with itself as the continuation.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  public int label;
  public final SuspendingSource stateHolder;
  public kotlin.jvm.functions.Function2 function;
  public ExceptionState savedContext;
  public SuspendingSource savedState;

  public SuspendCallContinuation(
      SuspendingSource stateHolder,
      Continuation completion) {
    super(completion);
    this.stateHolder = stateHolder;
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    this.result = outcome;
    // Setting the sign bit marks this as a resume, while the lower bits of the label keep the step
    // to continue from.
    this.label |= Integer.MIN_VALUE;
    return this.stateHolder.execute(null, null, this);
  }
}
