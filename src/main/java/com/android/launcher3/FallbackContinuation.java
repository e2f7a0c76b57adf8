/*
 * Holds the suspended state of a collect call on FlowAlphaTransform. When resumed, it stores the
 * incoming result and calls collect again with itself as the continuation, so that call can
 * continue from the fields saved here.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class FallbackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   /**
    * Result from the latest resume, stored before collect is re-entered.
    */
   public Object pendingResult;
   public int pendingState;
   public ResultTransformer transformer;
   public final FlowAlphaTransform scope;

   public FallbackContinuation(FlowAlphaTransform scope, Continuation completion) {
      super(completion);
      this.scope = scope;
   }

   @Override
   public final Object invokeSuspend(Object pendingResult) {
      this.pendingResult = pendingResult;
      // Marks the continuation as resumed before re-entering the suspending call.
      this.pendingState |= Integer.MIN_VALUE;
      return this.scope.collect(null, this);
   }
}
