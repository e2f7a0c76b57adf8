/*
 * A suspend block that ignores the scope it is given and asks the dispatcher to flush pending
 * work.
 */
package com.android.launcher3

import kotlinx.coroutines.CoroutineScope

class SuspendInvokeLambda(
    private val dispatcher: FlowSource2,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        dispatcher.flushPending()
    }
}
