/*
 * Runs many small one-argument callbacks through one class: the integer fixed at construction
 * picks a branch in invoke, and the companion holds one shared instance for each of the values 0
 * through 29. The argument arrives untyped, and each branch casts it to the type it expects, so a
 * mismatched argument throws ClassCastException. The branches return Unit or constants, build
 * integer pairs from lists, unwrap contexts, walk navigation destinations, set navigation option
 * flags, and drive layer and layout invalidation. Branch 24 copies layer transform values into a
 * shared scratch object, reruns the update, and notifies layout only when something changed.
 */
package com.android.launcher3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Shared implementation of many single-argument callbacks; [opcode] selects the body that runs.
 */
class ActionDispatcher(arity: Int, @JvmField val opcode: Int) : LambdaBase(arity), UnaryFunction<Any?, Any?> {
    /**
     * Every instance is created with arity 1, matching the single parameter of invoke, and is
     * created once when the companion is initialised.
     */
    companion object {
        @JvmField val OP_0 = ActionDispatcher(1, 0)
        @JvmField val OP_1 = ActionDispatcher(1, 1)
        @JvmField val OP_2 = ActionDispatcher(1, 2)
        @JvmField val OP_3 = ActionDispatcher(1, 3)
        @JvmField val OP_4 = ActionDispatcher(1, 4)
        @JvmField val OP_5 = ActionDispatcher(1, 5)
        @JvmField val OP_6 = ActionDispatcher(1, 6)
        @JvmField val OP_7 = ActionDispatcher(1, 7)
        @JvmField val OP_8 = ActionDispatcher(1, 8)
        @JvmField val OP_9 = ActionDispatcher(1, 9)
        @JvmField val OP_10 = ActionDispatcher(1, 10)
        @JvmField val OP_11 = ActionDispatcher(1, 11)
        @JvmField val OP_12 = ActionDispatcher(1, 12)
        @JvmField val OP_13 = ActionDispatcher(1, 13)
        @JvmField val OP_14 = ActionDispatcher(1, 14)
        @JvmField val OP_15 = ActionDispatcher(1, 15)
        @JvmField val OP_16 = ActionDispatcher(1, 16)
        @JvmField val OP_17 = ActionDispatcher(1, 17)
        @JvmField val OP_18 = ActionDispatcher(1, 18)
        @JvmField val OP_19 = ActionDispatcher(1, 19)
        @JvmField val OP_20 = ActionDispatcher(1, 20)
        @JvmField val OP_21 = ActionDispatcher(1, 21)
        @JvmField val OP_22 = ActionDispatcher(1, 22)
        @JvmField val OP_23 = ActionDispatcher(1, 23)
        @JvmField val OP_24 = ActionDispatcher(1, 24)
        @JvmField val OP_25 = ActionDispatcher(1, 25)
        @JvmField val OP_26 = ActionDispatcher(1, 26)
        @JvmField val OP_27 = ActionDispatcher(1, 27)
        @JvmField val OP_28 = ActionDispatcher(1, 28)
        @JvmField val OP_29 = ActionDispatcher(1, 29)
    }

    /**
     * Any opcode above 28, including 29 and values outside the companion's range, reaches the else
     * branch and is treated as a LayoutTreeNode.
     */
    override fun invoke(arg0: Any?): Any? {
        when (opcode) {
            0 -> { return Unit }
            1 -> {
                // The list needs at least two Number elements, and toInt truncates, so [3, 7.9]
                // becomes IntPair(3, 7).
                val list = arg0 as List<*>
                return IntPair((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            2 -> { return DefaultResult.VALUE }
            // Returns null whatever the argument is.
            3 -> { return null }
            4 -> { return Unit }
            5 -> {
                val list = arg0 as List<*>
                return IntSpan((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            6 -> { return Unit }
            7 -> { return Unit }
            8 -> { return Unit }
            9 -> {
                val scope = arg0 as TrackedScope
                if (scope.isValid()) scope.tracker.refresh(scope)
                return Unit
            }
            10 -> { return Unit }
            11 -> {
                val entry = arg0 as Map.Entry<*, *>
                // A key named alpha with value 0.5 gives "  alpha = 0.5", with two leading spaces;
                // a key that is not a PropertyKey throws.
                return "  ${(entry.key as PropertyKey).name} = ${entry.value}"
            }
            12 -> {
                val context = arg0 as Context
                // Unwraps only one level; a context that is not a ContextWrapper yields null, the
                // same result as opcode 17's safe cast.
                return if (context is ContextWrapper) context.baseContext else null
            }
            13 -> { (arg0 as NavOptionsSpec).launchSingleTop = true; return Unit }
            14 -> {
                // Parent graph, but only when this destination is its start destination.
                val dest = arg0 as Destination
                val parent = dest.parent
                // Null covers both a root destination and a child that is not the start, for
                // example id 5 under a parent whose start id is 3.
                return if (parent == null || parent.startDestinationId != dest.id) null else parent
            }
            15 -> {
                val dest = arg0 as Destination
                // Applies the same start-destination test as opcode 14.
                val parent = dest.parent
                return if (parent == null || parent.startDestinationId != dest.id) null else parent
            }
            16 -> {
                return (arg0 as Destination).id
            }
            17 -> {
                val context = arg0 as Context
                val wrapper = context as? ContextWrapper
                return wrapper?.baseContext
            }
            18 -> {
                val context = arg0 as Context
                // Does not unwrap wrappers, so a wrapped Activity gives null here.
                return context as? Activity
            }
            19 -> {
                val dest = arg0 as Destination
                return dest.parent
            }
            20 -> {
                // Start destination of a graph; other destinations have none.
                val dest = arg0 as Destination
                return if (dest is DestinationGraph) {
                    dest.findDestination(dest.startDestinationId, dest, false)
                } else {
                    null
                }
            }
            // Returns the holder's value unchanged.
            21 -> { return (arg0 as ValueHolder).value }
            22 -> { (arg0 as NavOptionsSpec).popUpToInclusive = true; return Unit }
            // Nothing happens when the coordinator has no layer.
            23 -> { (arg0 as LayerCoordinator).layer?.invalidate(); return Unit }
            24 -> {
                val coordinator = arg0 as LayerCoordinator
                // An invalid coordinator skips all work and still returns Unit.
                if (coordinator.isValid()) {
                    val properties = coordinator.layerProperties
                    // Without properties there is nothing to compare, so the update runs with no
                    // change check.
                    if (properties == null) {
                        coordinator.updateLayerParameters(true)
                    } else {
                        // Keep a copy of the current values so changes made by the update can be detected.
                        val previous = LayerCoordinator.scratchProperties
                        previous.scaleX = properties.scaleX
                        previous.scaleY = properties.scaleY
                        previous.translationX = properties.translationX
                        previous.translationY = properties.translationY
                        previous.rotationX = properties.rotationX
                        previous.rotationY = properties.rotationY
                        previous.rotationZ = properties.rotationZ
                        previous.cameraDistance = properties.cameraDistance
                        previous.transformOrigin = properties.transformOrigin
                        coordinator.updateLayerParameters(true)
                        // A change in any one field, for example scaleX going from 1.0 to 1.5,
                        // runs the notification block; if all values are identical, nothing is
                        // notified.
                        if (previous.scaleX != properties.scaleX
                            || previous.scaleY != properties.scaleY
                            || previous.translationX != properties.translationX
                            || previous.translationY != properties.translationY
                            || previous.rotationX != properties.rotationX
                            || previous.rotationY != properties.rotationY
                            || previous.rotationZ != properties.rotationZ
                            || previous.cameraDistance != properties.cameraDistance
                            || !TransformOrigins.isSame(previous.transformOrigin, properties.transformOrigin)
                        ) {
                            val layoutNode = coordinator.layoutNode
                            val delegate = layoutNode.layoutDelegate
                            // Placement is invalidated only while coordinateReaders is above zero,
                            // and relayout is requested only when a layout or lookahead layout is
                            // already pending.
                            if (delegate.coordinateReaders > 0) {
                                if (delegate.layoutPending || delegate.lookaheadLayoutPending) {
                                    layoutNode.requestRelayout(false)
                                }
                                delegate.measureDelegate.invalidatePlacement()
                            }
                            // A null owner skips both owner callbacks.
                            val owner = layoutNode.owner
                            if (owner != null) {
                                owner.layoutCallbacks.onLayoutChanged(layoutNode)
                                owner.onPositionChanged(null)
                            }
                        }
                    }
                }
                return Unit
            }
            25 -> {
                val scope = arg0 as ReadObserverScope
                // The observer is told about read changes only while the scope is valid.
                if (scope.isValid()) scope.observer.onReadsChanged()
                return Unit
            }
            26 -> { return Unit }
            27 -> {
                // Returns true exactly when the scope is no longer valid.
                return !(arg0 as NodeOwnerScope).isValid()
            }
            28 -> {
                val layoutNode = arg0 as LayoutTreeNode
                // Detached nodes are left alone; only attached nodes request relayout.
                if (layoutNode.isAttached()) layoutNode.requestRelayout(false)
                return Unit
            }
            else -> {
                // Same body as opcode 28.
                val layoutNode = arg0 as LayoutTreeNode
                if (layoutNode.isAttached()) layoutNode.requestRelayout(false)
                return Unit
            }
        }
    }
}
