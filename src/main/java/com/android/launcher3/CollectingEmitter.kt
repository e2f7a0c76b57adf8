/*
 * Emits each value into the target collector tagged with this emitter's fixed index, then yields
 * so other coroutines get a turn.
 */
package com.android.launcher3

import kotlinx.coroutines.yield

class CollectingEmitter(
    val source: kotlinx.coroutines.flow.FlowCollector<kotlin.collections.IndexedValue<Any?>>,
    val index: Int,
) : ResultTransformer {
    override suspend fun transform(value: Any?) {
        source.emit(kotlin.collections.IndexedValue(index = index, value = value))
        // Let other coroutines run between emitted items
        yield()
    }
}
