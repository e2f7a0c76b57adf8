/*
 * Collects the host's stateFlow with a CollectLambda built from the host and args.
 */
package com.android.launcher3

import kotlinx.coroutines.CoroutineScope

/**
 * args must be a CoroutineScope, or the cast throws before collection starts.
 */
private suspend fun ViewModelHost
    .CollectFlowLambda(
    args: Any?
) = stateFlow.collect(CollectLambda(
    this,
    6,
    args as CoroutineScope
))
