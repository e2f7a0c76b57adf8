/*
 * Feeds a ColorValue into a producer: it registers two listeners on the value, sends the current
 * value first, then suspends until the producer closes.
 */
package com.android.launcher3

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ValueBridgeCoroutine(private val channel: ColorValue) {

    // Forwards the value's updates into the producer until the flow is closed.
    suspend fun invokeSuspend(scope: ProducerScope<Any?>) {
        val lambda = ValueBridgeLambda(scope, 0)
        channel.setListener(lambda)
        channel.addListener(ValueBridgeLambda(scope, 1))
        val current = channel.get()
        val producer = scope
        producer.trySend(current)
        val shift = 7 shl 0
        val onClose = ValueBridgePoll(producer, 0)
        // The onClose block runs only once the producer is closed or cancelled.
        producer.awaitClose(onClose)
    }
}
