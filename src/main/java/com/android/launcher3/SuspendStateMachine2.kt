package com.android.launcher3

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import projekt.launcher.R

/**
 * A collector whose behaviour is picked by [mode]; the three slots hold whatever that mode needs.
 * Kind 5 is ContextFlowCollector's (the dock indicator colour); the kinds that nothing in the build
 * creates stand in SuspendStateMachine2Kinds.
 */
class SuspendStateMachine2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Slots are read by cast according to mode, so each mode assumes the exact types its
     * constructor or caller stored; a mismatched slot fails with ClassCastException at the first
     * emit.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            5 -> {
                // Emits the configured text colour, or the theme's workspace text colour if none is set.
                val pref = (second as LauncherPreferences2).dockIndicatorColor
                // A stored override wins; otherwise the colour is resolved from the theme
                // attribute of the context in the third slot.
                val color = if (pref.isSet()) {
                    (pref.get() as Number).toInt()
                } else {
                    ThemeColors.getAttrColor(third as Context, R.attr.workspaceTextColor)
                }
                val integer: Any = color
                (first as FlowCollector<Any?>).emit(integer)
            }
            else -> throw IllegalArgumentException("collector kind $mode (SuspendStateMachine2Kinds)")
        }
    }
}
