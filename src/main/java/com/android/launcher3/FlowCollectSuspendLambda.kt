package com.android.launcher3

// Observes the page and passes every emitted value on to the state.
internal suspend fun collectPageState(
  page: Page,
  state: PageState
) {
  // Suspends for as long as collection runs, not just until the first value.
  FlowOperators.adapt(WrappedFlow(CoroutineSupport.observe(PageValueReader(1, page)), 0))
    .collect(LoadTask(1, state))
}
