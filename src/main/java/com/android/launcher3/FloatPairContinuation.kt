package com.android.launcher3

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

/**
 * Waits for a press, reports its position as a float pair and then follows the pointer: the
 * per-gesture body that SaturationDragHandler hands to Compose's awaitEachGesture. The body is a
 * suspend lambda on the restricted AwaitPointerEventScope, which only such a lambda may call into.
 */
@Suppress("UNCHECKED_CAST")
class FloatPairContinuation(
    @JvmField val delegate: Function2<Any?, Any?, Any?>
) : Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> by (gesture(delegate) as Function2<AwaitPointerEventScope, Continuation<Unit>, Any?>) {

    // The first commit passes a null completion; the coroutine machinery makes its own.
    constructor(delegate: Function2<Any?, Any?, Any?>, completion: Continuation<Unit>?) : this(delegate)

    private companion object {
        fun gesture(delegate: Function2<Any?, Any?, Any?>): suspend AwaitPointerEventScope.() -> Unit = {
            val press = awaitFirstDown()
            // The press position is turned into a pair whose two parts are read as numbers and
            // passed on as floats (position and size packed as Compose packs Offset and IntSize).
            val position = (press.position.x.toRawBits().toLong() shl 32) or (press.position.y.toRawBits().toLong() and 0xFFFFFFFFL)
            val area = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
            val pair = LauncherUtils.colorToSaturationValue(position, area)
            // Reported before following starts, so the delegate always sees the press position
            // first.
            delegate.invoke((pair.first as Number).toFloat(), (pair.second as Number).toFloat())
            val dispatch = DispatchLambda(this, 13, delegate)
            drag(press.id) { change -> dispatch.invoke(change) }
        }
    }
}
