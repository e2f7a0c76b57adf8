/*
 * Holds three Compose lambda singletons that are built once in the static initializer. Each one
 * wraps a different ComposableLambdaSet slot and has its own fixed integer key. All three are
 * created untracked, and callers share these instances instead of creating new lambdas.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RequestPriorities {
   public static final ComposableLambda primaryRequest;
   public static final ComposableLambda secondaryRequest;
   public static final ComposableLambda tertiaryRequest;

   static {
      ComposableLambdaSet slot = ComposableLambdaSet.Slot3;
      // The first argument is the lambda's key and false makes it untracked; the other two follow
      // the same pattern with different slots.
      primaryRequest = ComposableLambdaKt.composableLambdaInstance(949628964, false, slot);
      ComposableLambdaSet slot1 = ComposableLambdaSet.Slot4;
      secondaryRequest = ComposableLambdaKt.composableLambdaInstance(-1781128499, false, slot1);
      ComposableLambdaSet slot2 = ComposableLambdaSet.Slot5;
      tertiaryRequest = ComposableLambdaKt.composableLambdaInstance(-1122745620, false, slot2);
   }
}
