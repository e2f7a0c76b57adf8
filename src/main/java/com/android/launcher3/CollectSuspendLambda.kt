/*
 * Builds a presenter from the holder wrapped in a SwitchRunnable, then runs it with a
 * StateCollector over the store and the caller's coroutine scope.
 */
package com.android.launcher3

import kotlinx.coroutines.CoroutineScope

internal class CollectSuspendLambda(
   private val holder: ProducedState<Any>,
   private val store: StateStore
)
    {
   suspend operator fun invoke(scope: CoroutineScope) {
      val presenter = createPresenterState(SwitchRunnable(13, holder))
      val collector = StateCollector(store, 7, scope)
      presenter.invoke(collector)
   }
}
