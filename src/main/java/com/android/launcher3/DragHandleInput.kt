package com.android.launcher3

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A reorderable row's drag handle (pointer input): a press on it starts dragging that row; the list
 * (ReorderableElement) follows the same pointer from there.
 */
class DragHandleInput(
    private val state: SwipeState,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            ReorderDrags.channel(state).trySend(down.id)
        }
    }
}
