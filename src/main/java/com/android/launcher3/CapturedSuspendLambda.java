/*
 * Two-argument Kotlin lambda that stores the arguments of a composable call so it can be run again
 * on recomposition. invoke takes the Composer and an int of changed flags, which it ignores. It
 * then calls ComposableContent.invoke with the stored values, the Composer and flags recomputed
 * from the stored ones, and returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CapturedSuspendLambda extends Lambda implements Function2 {
   public final int sessionType;
   public final Modifier cryptoObject;
   public final long timeoutMillis;
   public final long startTime;
   public final CacheReader cacheReader;
   public final Function2 callback;
   public final androidx.compose.runtime.internal.ComposableLambda handler;
   public final int flags;

   public CapturedSuspendLambda(int sessionType, Modifier cryptoObject, long timeoutMillis, long startTime, CacheReader cacheReader, Function2 callback, androidx.compose.runtime.internal.ComposableLambda handler, int flags) {
      // Arity 2 matches Function2, whose invoke receives the Composer and the flags value.
      super(2);
      this.sessionType = sessionType;
      this.cryptoObject = cryptoObject;
      this.timeoutMillis = timeoutMillis;
      this.startTime = startTime;
      this.cacheReader = cacheReader;
      this.callback = callback;
      this.handler = handler;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Number)second).intValue();
      // OR-ing 1 sets the lowest bit before conversion; for example, stored flags 6 become 7,
      // which updateChangedFlags then rewrites.
      int changedFlags = this.flags | 1;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
      androidx.compose.runtime.internal.ComposableLambda currentHandler = this.handler;
      long start = this.startTime;
      CacheReader reader = this.cacheReader;

      ComposableContent.invoke(this.sessionType, this.cryptoObject, this.timeoutMillis, start, reader, this.callback, currentHandler, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
