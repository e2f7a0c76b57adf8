/*
 * Adapts the function stored in a StateHolder3 into a FloatTransform and mirrors the sign of each
 * result into the holder's positive and negative flags.
 */
package com.android.launcher3;

public final class SignStateTransform implements FloatTransform {
   public final StateHolder3 state;

   public SignStateTransform(StateHolder3 state) {
      super();
      this.state = state;
   }

   // Maps the value and records whether the result is positive or negative.
   @Override
   public final float transform(float value) {
      // NaN input returns 0 without calling the function, so both flags keep their previous
      // values.
      if (Float.isNaN(value)) {
         return 0.0F;
      } else {
         StateHolder3 holder = this.state;
         float result = ((Number) ((ValueFunction) holder.state).invoke(value)).floatValue();
         Boolean isPositive = result > 0.0F;
         holder.positive.setValue(isPositive);
         Boolean isNegative = result < 0.0F;
         holder.negative.setValue(isNegative);
         return result;
      }
   }
}
