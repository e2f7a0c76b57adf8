/*
 * Copies the loader's settings into widgetState, then either stops early or runs a ProgressLoop.
 * With no filter, the loading flag is cleared at once. An infinite threshold scales to maxValue
 * and restarts at size without looping. Otherwise the loop runs on a context chosen by mode, and
 * finishing runs afterward even on failure.
 */
package com.android.launcher3

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class WidgetPreviewLoader(
    val widgetState: WidgetPreviewState,
    val index: Int,
    val size: Int,
    val enabled: Boolean,
    val threshold: Float,
    val filter: PreviewFilter?,
    val ratio: Float,
    val flag: Boolean,
    val keepAlive: Boolean,
    val mode: LoadMode
) {

    suspend fun load() {
        val loading = widgetState
        loading.start(index)
        loading.holder.setValue(size)
        loading.enabled.setValue(enabled)
        loading.threshold.setValue(threshold)
        loading.result.setValue(null)
        loading.filter.setValue(filter)
        loading.scale(ratio)
        loading.flag.setValue(flag)
        if (!keepAlive) {
            loading.keepAlive.setValue(Long.MIN_VALUE)
        }
        val progressState = loading.loading
        if (filter == null) {
            progressState.setValue(false)
            return
        }
        if (threshold.isInfinite()) {
            loading.scale(loading.maxValue())
            progressState.setValue(false)
            loading.start(size)
            return
        }
        progressState.setValue(true)
        try {
            // Ordinal 0 keeps the caller's context, ordinal 1 switches to AlternateContext, and
            // any other ordinal throws.
            val context = when (mode.ordinal) {
                0 -> EmptyCoroutineContext
                1 -> AlternateContext.context
                else -> throw NoWhenBranchMatchedException()
            }
            val parentJob = coroutineContext.job
            withContext(context, ProgressLoop(mode, parentJob, size, index, widgetState, null))
            // Throws if the coroutine was cancelled while the loop ran. The finally block still
            // calls finishing.
            coroutineContext.ensureActive()
        } finally {
            WidgetPreviewState.finishing(loading, false)
        }
    }
}
