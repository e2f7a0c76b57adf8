/*
 * Returns a suspend loop that awaits events in the Main and Final passes and updates the two
 * holders each round. Flags set by release, consumption, leaving bounds or finding no active item
 * end the loop only after that round completes.
 */
package com.android.launcher3

internal fun selectionUpdate(
    sourceState: ValueHolder6<ContinuationState>,
    targetState: ValueHolder6<ContinuationState?>
): suspend CompositionScope.() -> Unit = {
    var finished = false
    while (!finished) {
        val snapResult = awaitEvent(Dispatchers2.Main)
        if (snapResult.items.all { ChangeChecks.isReleased(it) }) {
            finished = true
        }
        if (snapResult.items.any { it.consumption.consumed || ChangeChecks.isOutside(it, layout.bounds) }) {
            finished = true
        }

        // The final pass shows whether the event was consumed after the main pass.
        val finalResult = awaitEvent(Dispatchers2.Final)
        if (finalResult.items.any { it.isConsumed() }) {
            finished = true
        }

        // A false check keeps the source and sets the target to the item matching its index, or
        // null if none matches.
        val isReverse = ChannelUtils.check(snapResult, sourceState.value.index)
        if (!isReverse) {
            targetState.value = snapResult.items.firstOrNull { SnapIndex.matches(it.index, sourceState.value.index) }
        } else {
            val state = snapResult.items.firstOrNull { it.isActive }
            if (state == null) {
                finished = true
            } else {
                sourceState.value = state
                targetState.value = state
            }
        }
    }
}
