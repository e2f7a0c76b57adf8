package com.android.launcher3;

public final class FallbackContinuation extends BaseContinuation {
   public Object pendingResult;
   public int pendingState;
   public ResultTransformer transformer;
   public final FlowAlphaTransform scope;

   public FallbackContinuation(FlowAlphaTransform scope, ValueBuilder completion) {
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
