/*
 * Reports whether the tail modifier node behind a reference is selected.
 */
package com.android.launcher3

object TailModifierUtils {
    val marker: IntMarker = IntMarker(28)

    fun isTailSelected(ref: ModifierNodeRef): Boolean {
        val node = NodeLookup.requireNode(ref).nodes.tail as TailModifierNode
        return node.selected
    }
}
