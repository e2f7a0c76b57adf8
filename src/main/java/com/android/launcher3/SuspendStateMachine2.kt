package com.android.launcher3

import android.content.Context
import java.util.ArrayList
import projekt.launcher.R

/**
 * A collector whose behaviour is picked by [mode]; the three slots hold whatever that mode needs.
 * Modes 1, 2, 3 and 6 (the default), with their two constructors, are library copies and stand in
 * SuspendStateMachine2Kinds.
 */
class SuspendStateMachine2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val mode: Int,
) : SuspendProducer3 {

    /**
     * Slots are read by cast according to mode, so each mode assumes the exact types its
     * constructor or caller stored; a mismatched slot fails with ClassCastException at the first
     * emit.
     */
    override fun emit(value: Any?, continuation: ValueBuilder): Any? {
        when (mode) {
            0 -> {
                val booleanValue: Boolean
                // A false input short-circuits to false without reading the source or state, so
                // the predicate only runs while the incoming flag is true.
                if (value as Boolean) {
                    val predicate = (third as ValueState).value as Combiner
                    val inputs = second as ConditionInputs
                    booleanValue = predicate.invoke(inputs.source.read(), inputs.state.value) as Boolean
                } else {
                    booleanValue = false
                }
                val b = booleanValue
                (first as MutableValueState).value = b
                return UnitValue.INSTANCE
            }
            4 -> {
                if (value as Boolean) {
                    (first as IntSink).accept(0)
                } else {
                    (second as ItemHandler).handle(third as HandledItem)
                }
                return UnitValue.INSTANCE
            }
            5 -> {
                // Emits the configured text colour, or the theme's workspace text colour if none is set.
                val state: TextColorContinuation = run {
                    if (continuation is TextColorContinuation) {
                        val label = continuation.label
                        if ((label and Int.MIN_VALUE) != 0) {
                            continuation.label = label - Int.MIN_VALUE
                            return@run continuation
                        }
                    }
                    TextColorContinuation(this, continuation)
                }
                val result = state.result
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = state.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val pref = (second as WorkspacePrefs).textColorOverride
                    // A stored override wins; otherwise the colour is resolved from the theme
                    // attribute of the context in the third slot.
                    val color = if (pref.hasValue()) {
                        (pref.get() as Number).toInt()
                    } else {
                        ThemeColors.getAttrColor(third as Context, R.attr.workspaceTextColor)
                    }
                    val integer: Any = color
                    state.label = 1
                    if ((first as SuspendProducer3).emit(integer, state) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
