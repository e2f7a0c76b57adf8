/*
 * Observes the host through a reader and wraps that flow with a shared equivalence check and a
 * derived stage. It combines that flow with the source flow and sends the result through a
 * channel-backed flow to a collector that holds the handler, state, amount and settings.
 */
package com.android.launcher3

internal suspend fun collectScrollUpdates(
  source: SourceFlow,
  host: ScrollableHost,
  handler: ScrollHandler,
  state: PageState,
  amount: Float,
  settings: ScrollSettings
) {
  val hostValues = CoroutineSupport.observe(HostValueReader(host, 0))
  val equivalence = EquivalenceCheck.instance
  val compared = ComparingFlow(hostValues, equivalence)
  val derived = DerivedFlow(1, compared)
  val flows = arrayOf<SuspendFunction>(source, derived)
  val limit = FlowDefaults.limit
  val combined = CombinedFlow(0, flows)
  val buffered: BufferedFlow =
    ChannelBackedFlow(combined, EmptyContext.instance, -2, OverflowStrategy.SUSPEND)
  buffered.collect(ScrollCollector(handler, state, amount, settings))
}
