/*
 * Resumption state for the suspending FlowScope.collect, with public slots this class never reads
 * itself. invokeSuspend stores the result, sets the sign bit of label, and calls collect again
 * with this continuation so it carries on from the saved state.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class SuspendStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int label;
  public Object result;
  public FlowScope target;
  public final FlowScope flowScope;
  public ResultTransformer dispatcher;
  public Throwable exception;
  public long position;

  public SuspendStateContinuation(FlowScope flowScope, Continuation $completion) {
    super($completion);
    this.flowScope = flowScope;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.flowScope.collect(null, this);
  }

}
