package com.android.launcher3

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The reorderable list's own pointer input: when a handle starts a drag (ReorderDrags), the row under
 * the pointer is picked up (ReorderAction.Start with its key), moved with the pointer (Drag; the
 * SwipeSnapController swaps rows through onMove and scrolls at the edges, threshold being that scroll's
 * speed) and dropped (End; onDragEnd gets the start and end index as a Pair). The pointer-input block is one
 * instance per list state (ReorderDrags.handler), so a recomposition during a drag does not restart it; it
 * reads the latest callbacks.
 */
class ReorderableElement(
    state: SwipeState?,
    threshold: Int,
    onMove: ((Any?, Any?) -> Any?)?,
    onDragEnd: ((Any?) -> Any?)?,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    orientation: Orientation
) : Modifier by (if (state == null) Modifier else Modifier.pointerInput(
    state, ReorderDrags.handler(state).also { it.update(threshold.toFloat(), onMove, onDragEnd, orientation) }
))

/** The list-level drag of one reorderable list state (see ReorderableElement). */
class ReorderHandler(private val state: SwipeState) : suspend (PointerInputScope) -> Unit {
    @Volatile private var threshold = 0f
    @Volatile private var onMove: ((Any?, Any?) -> Any?)? = null
    @Volatile private var onDragEnd: ((Any?) -> Any?)? = null
    @Volatile private var orientation = Orientation.Vertical

    fun update(threshold: Float, onMove: ((Any?, Any?) -> Any?)?, onDragEnd: ((Any?) -> Any?)?, orientation: Orientation) {
        this.threshold = threshold
        this.onMove = onMove
        this.onDragEnd = onDragEnd
        this.orientation = orientation
    }

    override suspend fun invoke(scope: PointerInputScope): Unit = coroutineScope {
        val actions = Channel<ReorderAction>(Channel.UNLIMITED)
        val swap = object : Combiner {
            override fun combine(aPriority: Any?, bPriority: Any?): Any? = onMove?.invoke(aPriority, bPriority)
        }
        val end = object : Combiner {
            override fun combine(aPriority: Any?, bPriority: Any?): Any? = onDragEnd?.invoke(Pair(aPriority, bPriority))
        }
        val controller = SwipeSnapController(state, swap, null, end)
        val collector = SwipeDismissCollector(controller, mutableStateOf<Job?>(null), threshold, this)
        launch {
            for (action in actions) {
                collector.transform(action)
            }
        }
        val starts = ReorderDrags.channel(state)
        while (true) {
            val pointer = starts.receive()
            val vertical = orientation == Orientation.Vertical
            scope.awaitPointerEventScope {
                val change = currentEvent.changes.firstOrNull { it.id == pointer } ?: return@awaitPointerEventScope
                val layoutInfo = state.listState.layoutInfo
                // item offsets start after the list's content padding (viewportStartOffset is minus that padding)
                val along = (if (vertical) change.position.y else change.position.x) + layoutInfo.viewportStartOffset
                val item = layoutInfo.visibleItemsInfo
                    .firstOrNull { along >= it.offset && along < it.offset + it.size } ?: return@awaitPointerEventScope
                actions.trySend(ReorderAction.Start(item.key))
                drag(pointer) { moved ->
                    val delta = moved.positionChange()
                    moved.consume()
                    actions.trySend(ReorderAction.Drag(if (vertical) delta.y else delta.x))
                }
                actions.trySend(ReorderAction.End)
            }
        }
    }
}
