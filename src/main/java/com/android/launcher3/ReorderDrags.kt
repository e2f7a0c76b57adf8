package com.android.launcher3

import androidx.compose.ui.input.pointer.PointerId
import kotlinx.coroutines.channels.Channel
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The drags a reorderable list's handles start (DragHandleInput), handed to the list itself
 * (ReorderableElement), which knows where its items are: one channel (and one list-level handler) per list state.
 */
object ReorderDrags {
    private val channels = WeakHashMap<SwipeState, Channel<PointerId>>()
    private val handlers = WeakHashMap<SwipeState, WeakReference<ReorderHandler>>()

    @JvmStatic
    @Synchronized
    fun channel(state: SwipeState): Channel<PointerId> =
        channels.getOrPut(state) { Channel(Channel.UNLIMITED) }

    @JvmStatic
    @Synchronized
    fun handler(state: SwipeState): ReorderHandler =
        handlers[state]?.get() ?: ReorderHandler(state).also { handlers[state] = WeakReference(it) }
}
