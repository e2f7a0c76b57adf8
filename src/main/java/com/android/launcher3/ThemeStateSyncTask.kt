/*
 * Acquires the source as a ThemeState through the shared ThemeLocks holder, then, under the node's
 * lock, stores the current value and completes any pending waiter with it.
 */
package com.android.launcher3

class ThemeStateSyncTask(
    private val source: ObjectWrapper2
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val node = source as ThemeState
        ThemeLocks.holder.value.acquire(
            node,
            ThemeOptions.LOCKING,
            node.source
        )

        with(node.lock) {
            lock(null)
            try {
                node.result = source.currentValue()
                node.pending?.complete(source.currentValue())
                node.pending = null
            } finally {
                // Runs even if currentValue or complete throws, so the lock is never left held.
                release(null)
            }
        }
    }
}
