package com.android.launcher3

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope

/**
 * The reorderable list's effect: a haptic tick when a row is picked up or moves to another index, and
 * onReordered(items) once it is dropped.
 */
class ReorderEffect(
    private val state: SwipeState?,
    private val haptics: HapticFeedback,
    private val onReordered: ((Any?) -> Any?),
    private val items: Any?,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reorderState = state ?: return
        var dragging = false
        snapshotFlow { reorderState.pendingIndex() }.collect { index ->
            if (index != null) {
                dragging = true
                haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            } else if (dragging) {
                dragging = false
                onReordered.invoke(items)
            }
        }
    }
}
