/*
 * Reuse step: visit casts the handler's value to a ComposeNodeLifecycleCallback and calls onReuse,
 * ignoring the other arguments.
 */
package com.android.launcher3

class NodeLifecycleCallbackApplier(i: Int, i1: Int, i2: Int) : Argument(i, i1, i2) {
    companion object {
        @JvmField
        val instance = NodeLifecycleCallbackApplier(0, 0, 3)
    }

    override fun visit(context: StreamContext, handler: DelayHandler, buffer: BufferState, stateManager: StateManager) {
        (handler.value() as ComposeNodeLifecycleCallback).onReuse()
    }

}
