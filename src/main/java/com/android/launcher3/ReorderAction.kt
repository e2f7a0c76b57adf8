package com.android.launcher3

/**
 * The events a reorderable list's collector (SwipeDismissCollector) handles
 * (org.burnoutcrew.reorderable's ReorderAction): a drag starts on the item with this key,
 * moves by an amount, or ends.
 */
sealed class ReorderAction {
    class Start(val key: Any?) : ReorderAction()

    class Drag(val amount: Float) : ReorderAction()

    object End : ReorderAction()
}
