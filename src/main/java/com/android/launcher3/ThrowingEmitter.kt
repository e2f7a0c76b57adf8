package com.android.launcher3

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's ThrowingCollector: a collector that fails every emission with the error it holds. */
class ThrowingEmitter(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
