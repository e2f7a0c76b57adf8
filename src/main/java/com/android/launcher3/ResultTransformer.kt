package com.android.launcher3

/**
 * Implementations receive the value to convert and the builder (continuation) it belongs to.
 * A suspend function: from Java it is `Object transform(Object input, Continuation context)`.
 */
interface ResultTransformer {
    suspend fun transform(input: Any?)
}
