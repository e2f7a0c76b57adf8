/*
 * Wraps a function of one float so that running it stores that function's value at $interval into
 * the shared $curr holder. create makes a fresh instance carrying the same $curr and $interval,
 * with the function kept in result, and combine builds such an instance and runs it at once.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatValueSuspendLambda extends AbstractIndexedNode implements Function2 {
   public final FloatRef $curr;
   public final float $interval;
   public Object result;

   public FloatValueSuspendLambda(FloatRef curr, float interval, ValueBuilder completion) {
      super(2, completion);
      this.$curr = curr;
      this.$interval = interval;
   }

   @Override
   public final Object invokeSuspend(Object previous) {
      ResultKt.throwOnFailure(previous);
      // result holds the function set by create; an instance made only by the constructor leaves
      // it null.
      float value = ((FloatFunction)this.result).apply(this.$interval);
      this.$curr.element = value;
      return Unit.INSTANCE;
   }

   @Override
   public final Object combine(Object function, Object completion) {
      ((FloatValueSuspendLambda)this.create((ValueBuilder)completion, (FloatFunction)function)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final ValueBuilder create(ValueBuilder completion, Object function) {
      FloatValueSuspendLambda lambda = new FloatValueSuspendLambda(this.$curr, this.$interval, completion);
      lambda.result = function;
      return lambda;
   }
}
