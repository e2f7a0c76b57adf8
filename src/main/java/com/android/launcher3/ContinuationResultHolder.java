/*
 * Keeps the state of a suspended Dispatcher2.dispatch call so it can be resumed later. The public
 * fields hold the resumed result, two int flag fields, a BoundsRect owner, saved locals and the
 * resume label. Resuming calls dispatch again with this same object.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class ContinuationResultHolder extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int resultFlags;
   public int flagsB;
   public BoundsRect owner;
   public Object[] savedLocals;
   public int label;
   public final Dispatcher2 outer;

   public ContinuationResultHolder(Dispatcher2 outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   // Stores the result, marks the continuation as resumed and re-enters the suspended call.
   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= 0x80000000;
      return this.outer.dispatch(null, this);
   }
}
