package com.android.launcher3

/**
 * Runs the producer's collection in this coroutine scope, suspending until it finishes.
 */
suspend fun CoroutineScope3.SuspendCollectLambda(
    producer: StateProducer,
    scope: StateScope
) {
    return producer.collect(this, scope)
}
