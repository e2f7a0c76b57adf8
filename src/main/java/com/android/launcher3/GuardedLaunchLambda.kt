/*
 * Observes the dispatcher through a StateReader and collects each emitted value with a
 * LaunchScope.
 */
package com.android.launcher3

class GuardedLaunchLambda(
    private val state: GuardedState,
    private val dispatcher: StateHolder,
    private val block: LaunchAction,
    private val handler: StateOwner,
    private val scope: ImeOptions,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            StateObservers.observe(StateReader(dispatcher, 0))
                .collect(LaunchScope(state, block, handler, scope, 1))
        } finally {
            // In the finally block, so the state is released whether collection ends normally,
            // throws or is cancelled.
            LaunchCleanup.release(state)
        }
    }
}
