package com.android.launcher3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Static helpers the first commit's Kotlin calls (only resolve is written: DelayedRandomFlow's).
 */
object ContextInvoker {
    /** The current value of [source] (kotlinx `first()`: a shared flow answers with its latest value). */
    suspend fun resolve(source: Flow<*>): Any? = source.first()
}
