/*
 * Casts the source to FlowSource3 and collects it with a collector that wraps this owner.
 */
package com.android.launcher3

private suspend fun FlowOwner.flowCollectCoroutine(source: Any) {
    val flowSource = source as FlowSource3
    val collector = FlowCollectContinuation2(this)
    flowSource.collect(collector)
}
