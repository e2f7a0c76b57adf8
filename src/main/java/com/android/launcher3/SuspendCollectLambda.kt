/*
 * Thin suspending wrappers: one collects a producer into a scope, the other invokes a source.
 */
package com.android.launcher3

suspend fun CoroutineScope3.SuspendCollectLambda(
    producer: StateProducer,
    scope: StateScope
) {
    return producer.collect(this, scope)
}

internal class SuspendCollectLambda(
   private val source: StateSource
) {
   suspend operator fun invoke() {
      source.invoke()
   }
}
