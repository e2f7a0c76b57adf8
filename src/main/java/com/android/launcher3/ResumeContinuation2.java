package com.android.launcher3;

/**
 * Saves a suspended call's progress inside swipeSnapRequested so it can pick up where it paused
 * when resumed.
 */
public final class ResumeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object value;
   public final SwipeSnapController owner;

   public ResumeContinuation2(SwipeSnapController swipeSnapController, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.owner = swipeSnapController;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resume result is stored so swipeSnapRequested can read it when it runs again.
      this.value = result;
      // Flag the continuation as resumed so the suspend call picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      return this.owner.swipeSnapRequested(this);
   }
}
