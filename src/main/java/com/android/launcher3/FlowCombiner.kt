package com.android.launcher3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The library's combine of several flows into one flow of their latest values (an array, in the
 * order of the flows), for Java callers: kotlinx's vararg combine cannot be called from Java.
 */
object FlowCombiner {
    @JvmStatic
    fun combineFlows(vararg flows: Flow<Any?>): Flow<Array<Any?>> = combine(*flows) { it }
}
