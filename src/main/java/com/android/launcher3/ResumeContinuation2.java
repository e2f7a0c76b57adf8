package com.android.launcher3;

/**
 * Saves a suspended call's progress inside swipeSnapRequested so it can pick up where it paused
 * when resumed.
 */
public final class ResumeContinuation2 extends BaseContinuation {
   public int label;
   public Object value;
   public final SwipeSnapController owner;

   public ResumeContinuation2(SwipeSnapController swipeSnapController, BaseContinuation continuation) {
      this.owner = swipeSnapController;
      // The owner field is assigned before the super call, so it is already set during superclass
      // construction.
      super(continuation);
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
