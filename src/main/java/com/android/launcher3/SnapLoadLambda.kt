/*
 * Builds a pointer-input loop that records the first pressed pointer in snapState and updates its
 * id and position on every later event. If the tracked pointer lifts while others stay down,
 * tracking switches to the first pointer still pressed. Once no pointer is pressed, the id is
 * cleared and the loop ends.
 */
package com.android.launcher3

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

// Follows the pressed pointer and stores its id and position until all pointers are released
fun snapLoadLambda(snapState: SnapState): suspend AwaitPointerEventScope.() -> Unit = tracking@{
    val down = awaitFirstDown()
    snapState.pointerId = down.id
    snapState.position = down.position
    while (true) {
        val changes = awaitPointerEvent().changes
        val pressed = ArrayList<PointerInputChange>(changes.size)
        for (i in 0 until changes.size) {
            val change = changes[i]
            if (change.pressed) {
                pressed.add(change)
            }
        }
        var tracked: PointerInputChange? = null
        for (i in 0 until pressed.size) {
            if (pressed[i].id == snapState.pointerId) {
                tracked = pressed[i]
                break
            }
        }
        val current = tracked ?: pressed.firstOrNull()
        if (current != null) {
            snapState.pointerId = current.id
            snapState.position = current.position
        }
        // Only the id is cleared here, so position keeps the last pressed location after release.
        if (pressed.isEmpty()) {
            snapState.pointerId = null
            return@tracking
        }
    }
}
