package com.android.launcher3;

/**
 * Continuation that carries the result back into Dispatcher2.dispatch; label and savedLocals keep
 * the suspended call's state between resumptions.
 */
public final class ContinuationResultHolder extends BaseContinuation {
   public Object result;
   public int resultFlags;
   public int flagsB;
   public BoundsRect owner;
   public Object[] savedLocals;
   public int label;
   public final Dispatcher2 outer;

   public ContinuationResultHolder(Dispatcher2 outer, BaseContinuation completion) {
      super(completion);
      this.outer = outer;
   }

   // Stores the result, marks the continuation as resumed and re-enters the suspended call.
   @Override
   public final Object resumeWithResult(Object value) {
      this.result = value;
      // The sign bit marks the call as resumed, so dispatch reads the stored result instead of
      // starting over.
      this.label |= 0x80000000;
      return this.outer.dispatch(null, this);
   }
}
