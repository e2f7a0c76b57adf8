/*
 * Reorders a lazy list while an item is dragged. swapItems derives the dragged item's bounds from
 * SwipeState's offset, picks a visible neighbour it has moved past, reports the pair through
 * onSwap and moves the pending index to that neighbour. swapItemsAt adds a drag delta before
 * swapping. computeFlingOffset turns how far the item sticks out of the viewport into a scroll
 * step. All of them read the same SwipeState and return early while its item info or pending index
 * is unset.
 */
package com.android.launcher3

import androidx.compose.foundation.lazy.LazyListItemInfo as PageItem
// Utilities.clamp is the clamp (min, then max) the first commit's bounds lines name
import com.android.launcher3.Utilities.clamp
import kotlin.jvm.functions.Function1 as Callback

class SwipeSnapController constructor(
    val state: SwipeState,
    val onSwap: Combiner,
    val canSwap: Callback<IndexKeyPair, Boolean>?,
    val layout: Combiner
) {
    public suspend fun swapItems() {
        val pageItem: PageItem = state.itemInfoState.value ?: return
        val rawStart: Float = state.offset() + pageItem.offset
        val itemSize: Float = pageItem.size.toFloat()
        // Keep the dragged item's bounds inside the visible area
        val dragStart: Float = clamp(
            rawStart,
            state.listState.layoutInfo.viewportStartOffset.toFloat() - itemSize,
            state.listState.layoutInfo.viewportEndOffset.toFloat()
        )
        val dragEnd: Float = clamp(
            dragStart + itemSize,
            state.listState.layoutInfo.viewportStartOffset.toFloat(),
            state.listState.layoutInfo.viewportEndOffset.toFloat() + itemSize
        )

        val draggedIndex: Int = state.pendingIndex() ?: return
        val layoutState = state.listState

        // Items overlapping the dragged item that may be swapped with it
        val tapier: List<PageItem> = layoutState.layoutInfo.visibleItemsInfo.filter { item ->
            !(item.offset + item.size < dragStart) && !(item.offset > dragEnd) && item.index != draggedIndex
        }.filter { item ->
            canSwap == null || canSwap.invoke(IndexKeyPair(item.index, item.key))
        }

        // Subtracting the first visible index maps the list index to a position in
        // visibleItemsInfo, and getOrNull gives null when the pending item is not laid out.
        val nearest: PageItem? = state.pendingIndex()?.let { index ->
            val items = layoutState.layoutInfo.visibleItemsInfo
            items.getOrNull(index - items.first().index)
        }

        val swapItem: PageItem = (if (nearest != null) {
            val distance: Float = dragStart - nearest.offset
            var closest: PageItem? = null
            // A positive distance means the item was dragged towards the end and a negative one
            // towards the start; at zero nothing is chosen and the method returns without
            // swapping. Example: with nearest at 0..100 and the drag at 150..250, a candidate at
            // 100..200 gives dx -50 and is picked.
            if (distance != 0f) {
                var bestDistance = -1f
                for (i in 0..tapier.lastIndex) {
                    val item = tapier[i]
                    // Only items the dragged item has moved past in the drag direction count
                    val dx: Float? = if (distance > 0f) {
                        (item.offset + item.size - dragEnd).takeIf {
                            it < 0f && item.offset + item.size > nearest.offset + nearest.size
                        }
                    } else {
                        (item.offset - dragStart).takeIf { it > 0f && item.offset < nearest.offset }
                    }
                    if (dx != null) {
                        val abs = Math.abs(dx)
                        // The largest gap wins, which is the candidate passed farthest.
                        if (abs > bestDistance) {
                            bestDistance = abs
                            closest = item
                        }
                    }
                }
            }
            closest
        } else if (state.pendingIndex() != null) {
            // If the pending item is not visible, the last overlapping candidate is used.
            tapier.lastOrNull()
        } else {
            null
        }) ?: return

        onSwap.combine(
            IndexKeyPair(draggedIndex, pageItem.key),
            IndexKeyPair(swapItem.index, swapItem.key)
        )
        // The pending index follows the item, so the next call measures from its new slot.
        state.indexState.value = swapItem.index
        // LazyListState.scrollToItem, which the first commit has inlined (scroll(MutatePriority.Default) {
        // snapToItemIndexInternal(index, offset) }, both internal), pins the list at its first visible item
        val width = layoutState.firstVisibleItemIndex
        val height = layoutState.firstVisibleItemScrollOffset
        layoutState.scrollToItem(width, height)
    }

    /**
     * Returns false without touching the offset when nothing is pending; otherwise the delta
     * accumulates, and true is returned even if no neighbour qualified.
     */
    public suspend fun swapItemsAt(offset: Float): Boolean {
        if (state.pendingIndex() == null) {
            return false
        }
        state.offsetState.value = state.offset() + offset
        swapItems()
        return true
    }

    public fun computeFlingOffset(offset: Float, time: Long): Float {
        val value = state.itemInfoState.value ?: return 0f

        val offsetItem = state.offset() + value.offset
        val offsetState = state.offset()
        val size = value.size

        // How far the dragged item sticks out of the visible area
        val rem: Float? = if (offsetState < 0f) {
            (offsetItem - state.listState.layoutInfo.viewportStartOffset).takeIf { it < 0f }
        } else if (state.offset() > 0f) {
            (offsetItem + size - state.listState.layoutInfo.viewportEndOffset).takeIf { it > 0f }
        } else {
            null
        }

        val result: Float? = rem?.takeIf { it != 0f }?.let { overflow ->
            val rawProgress: Float = minOf(1f, Math.abs(overflow) * 1f / size)
            val pow: Float = Math.signum(overflow) * offset
            val progress: Float = 1f - rawProgress
            // Example: with size 100, overflow -50 and time 750 ms, progress is 0.5, eased is
            // 0.9375 × -offset and t is 0.5, so q is about -0.029 × offset.
            val eased: Float = (1f - progress * progress * progress * progress) * pow
            // Speed ramps up over the first 1500 ms
            val t: Float = if (time > 1500L) 1f else time.toFloat() / 1500L
            val q: Float = t * t * t * t * t * eased
            // A zero q, as at time 0, becomes a step of 1 in the overflow's direction, so an
            // overflowing item still scrolls.
            if (q == 0f) {
                if (overflow > 0f) 1f else -1f
            } else {
                q
            }
        }

        return result ?: 0f
    }
}
