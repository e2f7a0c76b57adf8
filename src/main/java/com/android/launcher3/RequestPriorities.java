package com.android.launcher3;

/**
 * Three composable lambda wrappers, each tied to its own slot and built once when the class loads.
 */
public abstract class RequestPriorities {
   public static final ComposableLambdaWrapper primaryRequest;
   public static final ComposableLambdaWrapper secondaryRequest;
   public static final ComposableLambdaWrapper tertiaryRequest;

   static {
      ComposableLambdaSet slot = ComposableLambdaSet.Slot3;
      // The numbers are fixed keys for each lambda and must stay the same from one build to the
      // next.
      primaryRequest = new ComposableLambdaWrapper(949628964, slot, false);
      ComposableLambdaSet slot1 = ComposableLambdaSet.Slot4;
      secondaryRequest = new ComposableLambdaWrapper(-1781128499, slot1, false);
      ComposableLambdaSet slot2 = ComposableLambdaSet.Slot5;
      tertiaryRequest = new ComposableLambdaWrapper(-1122745620, slot2, false);
   }
}
