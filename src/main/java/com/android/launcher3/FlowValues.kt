package com.android.launcher3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * A flow's current value read from Java on the calling thread (the callers' ArrayUtils.resolve /
 * ArrayUtils.first / SupplierRunner.apply): kotlinx `runBlocking { flow.first() }`.
 */
object FlowValues {
    @JvmStatic
    fun firstBlocking(flow: Flow<*>): Any? = runBlocking { flow.first() }
}
