/*
 * Forwards args and transformer to the owner's reader and returns what read gives back.
 */
package com.android.launcher3

/**
 * The cast throws if reader is not a CacheReader.
 */
private suspend fun CacheOwner.DelegatedCallLambda(
    args: ResultTransformer, transformer: Any?
) = (
    reader as CacheReader)
    .read(
    args,
    transformer
)
