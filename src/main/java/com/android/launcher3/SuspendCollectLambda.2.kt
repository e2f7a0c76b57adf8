package com.android.launcher3

internal class SuspendCollectLambda(
   private val source: StateSource
) {
   /**
    * Suspends until the source's invocation completes and adds no behavior of its own.
    */
   suspend operator fun invoke() {
      source.invoke()
   }
}
