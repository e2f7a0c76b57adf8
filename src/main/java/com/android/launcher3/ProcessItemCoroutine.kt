/*
 * Forwards one item to the channel's emitOrSuspend and completes when that call returns.
 */
package com.android.launcher3

suspend fun processItem(channel: EventChannel, item: DelegatingHolder2) {
    channel.emitOrSuspend(item)
}
