package com.android.launcher3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps [state] together with this scope's coroutine context and runs [action] on it.
 */
suspend fun <T> CoroutineScope.FlowCollectLambda(state: MutableState<T>, action: suspend MutableValue.() -> Unit) {
    val valueScope = MutableValue(state, this.coroutineContext)
    // The action runs in the caller's coroutine, and this call suspends until the action returns.
    valueScope.action()
}
