/*
 * Passes each value the flow emits, in order, to a suspending delegate.
 */
package com.android.launcher3

suspend fun forwardAction(flow: kotlinx.coroutines.flow.Flow<*>, delegate: suspend (Any?) -> Any?) {
    // Returns only after the flow completes.
    flow.collect { value -> delegate(value) }
}
