package com.android.launcher3

suspend fun collectElapsed(scope: PointerScope, handler: DragHandler) {
    val down = PressDetector.start(scope, false, PointerPass.Main)
    var elapsed = 0L
    var change: PointerChange?
    // keeps waiting while a change arrives that is not yet consumed
    do {
        // Repeats while a change arrives unconsumed; each attempt overwrites elapsed with the
        // latest amount.
        change = DragDetector.awaitDrag(scope, down.tick, down.type) { _, amount ->
            elapsed = amount
        }
    } while (change != null && !change.isConsumed())
    // A null change ends waiting without invoking the callback.
    if (change != null) {
        handler.callback.invoke(TimedEvent(down.tick, ElapsedTime(elapsed)))
    }
}
