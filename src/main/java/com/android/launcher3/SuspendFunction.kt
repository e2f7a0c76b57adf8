package com.android.launcher3

/**
 * A source of values that runs into the given collector (a suspend call): from Java it is
 * `Object invoke(ResultTransformer collector, Continuation continuation)`.
 */
interface SuspendFunction {
    suspend fun invoke(collector: ResultTransformer)
}
