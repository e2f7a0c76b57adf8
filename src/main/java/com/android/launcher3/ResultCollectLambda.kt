/*
 * Emits args into the receiving collector; null or any non-ResultTransformer value makes the cast
 * throw.
 */
package com.android.launcher3

private suspend fun kotlinx.coroutines.flow.FlowCollector<Any?>.ResultCollectLambda(
    args: Any?
) = emit(
    args as ResultTransformer)
