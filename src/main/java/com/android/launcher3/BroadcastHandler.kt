package com.android.launcher3

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A remembered click action (R8-merged kinds): kind 0, the scroll-to-top button of a list
 * ([first] the scope, [second] the list's state): scrolls the list back to its first item;
 * kind 14, an overflow menu entry's click ([first] the OverflowMenuEntry, [second] the menu's
 * setExpanded, ComposableLambdaImpl2 kind 5): closes the menu and runs the entry's action.
 */
class BroadcastHandler(private val first: Any?, private val kind: Int, private val second: Any?) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (first as CoroutineScope).launch { (second as LazyListState).animateScrollToItem(0) }
            else -> {
                (second as (Boolean) -> Unit).invoke(false)
                (first as OverflowMenuEntry).onClick.invoke()
            }
        }
    }
}
