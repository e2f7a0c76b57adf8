/*
 * Sets the value as the target's state, then hands the target's flow to the upstream combiner.
 */
package com.android.launcher3

class StateUpdateCollector(private val target: CoroutineScope2, private val upstream: Combiner) {
    suspend operator fun invoke(value: StateValue) {
        target.state = value
        upstream.combine(target.flow)
    }
}
