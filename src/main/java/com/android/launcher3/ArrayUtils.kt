package com.android.launcher3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Written under the first commit's name (ArrayUtils is an R8 bag of statics): a
 * flow's current value read from Java on the calling thread, kotlinx `runBlocking { flow.first() }`.
 * The first commit's callers name it ArrayUtils.first (IconCache), ArrayUtils.resolve,
 * SupplierRunner.apply and ColorResolver.resolve.
 */
object ArrayUtils {
    @JvmStatic
    fun first(flow: Flow<*>): Any? = runBlocking { flow.first() }
}
