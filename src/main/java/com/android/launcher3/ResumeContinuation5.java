/*
 * Holds the suspended state of ResumableFlow's collect call. When resumed, it saves the outcome
 * and calls collect again with itself, so collect can continue from the saved fields.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   /**
    * Each resume sets the sign bit and leaves the other bits unchanged.
    */
   public int label;
   public Object result;
   public final ResumableFlow scope;
   public Object savedObject;
   public ResumableFlow owner;

   public ResumeContinuation5(ResumableFlow scope, Continuation continuation) {
      super(continuation);
      this.scope = scope;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // Marks the continuation as resumed before re-entering the suspending call.
      this.label |= Integer.MIN_VALUE;
      return this.scope.collect(null, this);
   }
}
