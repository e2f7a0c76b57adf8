package com.android.launcher3

import java.util.ArrayList

/**
 * SuspendStateMachine2's kinds 0-4 and 6 with its two secondary constructors, moved out verbatim:
 * they copy kotlinx and Compose collectors (kind 1 DistinctFlowImpl$collect$2, kind 3
 * FlowKt__LimitKt$dropWhile$1$1, kind 6 UndispatchedContextCollector, kind 2 Material3's
 * FloatingActionButtonElevation$animateElevation$2$1$1), and only left-out files create kinds 0
 * and 4 (NodeDispatchLambda). Kind 5, the dock indicator colour that ContextFlowCollector creates,
 * builds in SuspendStateMachine2. Stays on the left-out list.
 *
 * A collector whose behaviour is picked by [mode]; the three slots hold whatever that mode needs.
 */
class SuspendStateMachine2Kinds(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val mode: Int,
) : SuspendProducer3 {

    // Forwards each value to the downstream collector inside the given context.
    constructor(downstream: SuspendProducer3, context: ContextElement) : this(
        context,
        ContextHelper.getPosition(context),
        CoroutineScopeImpl(downstream, null),
        6,
    )

    // Drops values while the predicate holds, then forwards everything.
    constructor(flag: MatchedFlag, downstream: SuspendProducer3, predicate: Combiner) :
        this(flag, downstream, predicate as ContinuationImpl, 3)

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
            1 -> {
                // Emits only values that differ from the previously emitted one.
                val state: DistinctEmitContinuation = run {
                    if (continuation is DistinctEmitContinuation) {
                        val label = continuation.label
                        // The high bit marks a continuation being resumed; it is cleared and the
                        // same frame reused, otherwise a fresh frame wraps the caller's
                        // continuation.
                        if ((label and Int.MIN_VALUE) != 0) {
                            continuation.label = label - Int.MIN_VALUE
                            return@run continuation
                        }
                    }
                    DistinctEmitContinuation(this, continuation)
                }
                val result = state.result
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = state.label
                val unit = UnitValue.INSTANCE
                val i1 = 2 shr 1
                if (label != 0) {
                    if (label != 1) {
                        // Only labels 0 and 1 exist here; any other label means the frame was
                        // resumed out of order.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val distinct = first as DistinctFlow
                    val previous = second as ValueRef
                    val old = previous.value
                    // NullSymbol.NULL marks that nothing was emitted yet, so the first value
                    // always passes regardless of the equivalence function.
                    if (old === NullSymbol.NULL || !(distinct.areEquivalent.invoke(old, value) as Boolean)) {
                        // The previous value is updated before emitting, so a suspended or failing
                        // downstream still counts the value as seen.
                        previous.value = value
                        // Label 1 is set before the call so a resume after suspension skips
                        // straight to returning unit.
                        state.label = 1
                        if ((third as SuspendProducer3).emit(value, state) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            2 -> {
                // Tracks the active interactions and animates towards the most recent one.
                val interaction = value as Interaction
                val z = interaction is HoverEnter
                val active = first as ArrayList<Any?>
                if (z) {
                    active.add(interaction)
                } else if (interaction is HoverExit) {
                    // End events remove the matching start event rather than themselves, so the
                    // list holds only interactions still in progress.
                    active.remove(interaction.enter)
                } else if (interaction is FocusGained) {
                    active.add(interaction)
                } else if (interaction is FocusLost) {
                    active.remove(interaction.focus)
                } else if (interaction is DragStart) {
                    active.add(interaction)
                } else if (interaction is DragStop) {
                    active.remove(interaction.start)
                } else if (interaction is DragCancel) {
                    active.remove(interaction.start)
                }
                // The newest unfinished interaction wins; with none left, null is passed and the
                // target animates back to rest.
                val latest = CollectionHelpers.lastOrNull(active) as Interaction?
                val block = InteractionUpdateBlock(third as AnimationTarget, latest, null)
                val scope = second as LaunchScope
                val i = 2 or 3
                // A new coroutine is launched per event without waiting for it, so emit never
                // suspends in this mode.
                CoroutineLauncher.launch(scope, null, null, block, 3)
                return UnitValue.INSTANCE
            }
            3 -> {
                val state: DropWhileContinuation = run {
                    if (continuation is DropWhileContinuation) {
                        val label = continuation.label
                        if ((label and Int.MIN_VALUE) != 0) {
                            continuation.label = label - Int.MIN_VALUE
                            return@run continuation
                        }
                    }
                    DropWhileContinuation(this, continuation)
                }
                var result = state.result
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = state.label
                val unit = UnitValue.INSTANCE
                var current = value
                val collector: SuspendStateMachine2?
                if (label != 0) {
                    // Label 1 and label 3 both resume after a downstream emit and have nothing
                    // left to do.
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    // After the predicate suspended, the value and collector come back from the
                    // frame because the locals did not survive suspension.
                    current = state.savedValue
                    collector = state.savedCollector
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // Once the predicate has failed one time, later values skip it and go straight
                    // downstream.
                    if ((first as MatchedFlag).matched) {
                        state.label = 1
                        if ((second as SuspendProducer3).emit(current, state) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    state.savedCollector = this
                    state.savedValue = current
                    state.label = 2
                    // The predicate result lands in result either directly or, after resumption,
                    // through state.result, so both paths meet below.
                    result = (third as Combiner).invoke(current, state)
                    if (result === suspended) {
                        return suspended
                    }
                    collector = this
                }
                // The first value for which the predicate is false flips the flag and is itself
                // emitted; true values are dropped.
                if (!(result as Boolean)) {
                    (collector!!.first as MatchedFlag).matched = true
                    // The saved fields are cleared before emitting so the frame holds no reference
                    // to the value past this point.
                    state.savedCollector = null
                    state.savedValue = null
                    state.label = 3
                    if ((collector.second as SuspendProducer3).emit(current, state) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            4 -> {
                if (value as Boolean) {
                    (first as IntSink).accept(0)
                } else {
                    (second as ItemHandler).handle(third as HandledItem)
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Mode 6 and any unknown mode land here, so an unexpected mode value is treated as
                // context forwarding.
                val result = FlowSupport.emitInContext(
                    first as ContextElement,
                    value,
                    second,
                    third as CoroutineScopeImpl,
                    continuation
                )
                // Any non-suspended result is reported as unit, hiding whatever emitInContext
                // returned.
                return if (result !== SuspendMarker.COROUTINE_SUSPENDED) UnitValue.INSTANCE else result
            }
        }
    }
}
