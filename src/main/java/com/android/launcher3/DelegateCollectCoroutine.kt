package com.android.launcher3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The block Flow launches (undispatched) for its session: it runs the flow's owner with the flow as
 * its receiver. Written as a Kotlin suspend lambda class (Kotlin cannot extend the stdlib's
 * SuspendLambda), so it is a Function2 block for kotlinx launch.
 */
class DelegateCollectCoroutine(@JvmField val flow: Flow) : suspend (CoroutineScope) -> Unit {

    // The first commit passes a null completion; the coroutine machinery makes its own.
    constructor(flow: Flow, completion: Continuation<Unit>?) : this(flow)

    override suspend fun invoke(scope: CoroutineScope) {
        val source = flow
        val owner = source.owner
        // The owner's return value is dropped except for the suspension marker.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> owner.invoke(source, continuation) }
    }
}
