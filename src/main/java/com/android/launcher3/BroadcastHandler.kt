package com.android.launcher3

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A remembered click action (R8-merged kinds): kind 0, the scroll-to-top button of a list
 * ([first] the scope, [second] the list's state): scrolls the list back to its first item;
 * kind 14, an overflow menu entry's click ([first] the ImageState2 entry, [second] the menu's
 * setExpanded, ComposableLambdaImpl2 kind 5): handed on to the first commit's body, DispatchTask kind 14.
 */
class BroadcastHandler(private val first: Any?, private val kind: Int, private val second: Any?) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (first as CoroutineScope).launch { (second as LazyListState).animateScrollToItem(0) }
            else -> DispatchTask(first, kind, second).invoke()
        }
    }
}
