package com.android.launcher3

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.view.ActionMode
import android.widget.TextView

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext

import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import projekt.launcher.R

/**
 * ComposeFunctions' companion members moved out verbatim, so that ComposeFunctions (the
 * settings' permission rationale dialogs) builds. ComposeFunctions is an R8 bag of unrelated statics; what
 * is here stays on the left-out list:
 * - Copies of library statics that the real libraries on the class path hold: collectStateFlow/collectFlowAsState
 *   (`androidx.compose.runtime.SnapshotStateKt__SnapshotFlowKt` collectAsState), produceKeyedState/produceUnitState
 *   (`SnapshotStateKt__ProduceStateKt` produceState), createMutableState/createStructuralState
 *   (`SnapshotStateKt__SnapshotStateKt` mutableStateOf), createDerivedState(WithPolicy) (`SnapshotStateKt__DerivedStateKt`),
 *   rememberLatestState (rememberUpdatedState), setLineHeight/setFirstBaselineToTopHeight/setLastBaselineToBottomHeight/
 *   applyTextAppearance/wrap- and unwrapSelectionActionModeCallback (`androidx.core.widget.TextViewCompat`),
 *   measureRowColumn (`androidx.compose.foundation.layout.RowColumnMeasurePolicyKt`), CrossfadeContent and
 *   VisualTransitionsPlaceholder (`androidx.compose.animation.CrossfadeKt`, its group keys), LayoutHostPlaceholder
 *   (`androidx.compose.foundation.pager.PagerKt`), NavigationHostContent (`androidx.compose.foundation.lazy.grid.LazyGridDslKt`),
 *   checkPositionIndex/checkElementIndex/checkRangeIndexes (`kotlin.collections.AbstractList.Companion`), checkArgument
 *   (`androidx.core.util.Preconditions`), deepCopyVector (`androidx.compose.animation.core.AnimationVectorsKt` copy),
 *   findChildWithKind (`androidx.compose.ui.node.NodeCoordinatorKt` nextUntil, its stop kind 2 = Nodes.Layout),
 *   isPointInsideNode (`androidx.compose.ui.draganddrop.DragAndDropNodeKt` contains), runSuspending
 *   (`androidx.compose.foundation.gestures.ForEachGestureKt` awaitEachGesture), invokeInContext
 *   (`kotlinx.coroutines.flow.internal.ChannelFlowKt` withContextUndispatched), requireNonNull
 *   (`java.util.Objects` requireNonNull(Object, String)), setNodeValue (`androidx.compose.runtime.Updater`), createSafeFlow (`kotlinx.coroutines.flow.FlowKt`),
 *   getOrCreateThreadStack (`SnapshotStateKt__DerivedStateKt`), findSegmentIndex (`androidx.compose.foundation.lazy.layout.IntervalListKt`),
 *   binarySearch (`androidx.collection.internal.ContainerHelpersKt`), storeUnitValue (`androidx.compose.ui.graphics.BezierKt`
 *   writeValidRootInUnitRange), repeatWhileActive/collectNonEmptySegments (`androidx.compose.foundation.gestures.ForEachGestureKt`),
 *   printFieldToBuffer/toSnakeCase (`com.google.protobuf.nano.MessageNanoPrinter` print/deCamelCaseify,
 *   protobuf-javanano 3.1.0: served by Maven Central, not on the class path as nothing calls them).
 *   Too generic to pin: areIntsEqual (any Int value class's equals-impl0), areListsEqual, emptyStateList,
 *   isSkippableFor).
 * The project's own composables that were here (AppInfoRoute, AnimatedBackground) and the colour
 * swatch's drawCheckerboard stand in ComposeFunctionsLeftOut.kt (TabbedPager and LauncherTopAppBar build
 * in ComposeFunctions.kt).
 */
object ComposeFunctionsKinds {
        @JvmStatic
        fun collectStateFlow(flow: ValueFlow, composer: ComposeContext): ValueState {
            // Uses the flow's current value as the initial state, so the first frame shows it
            // before collection starts.
            val context = EmptyCoroutineContext
            return collectFlowAsState(flow, flow.value, context, composer, 0, 0)
        }

        @JvmStatic
        fun setLineHeight(view: TextView, lineHeight: Int) {
            InternalHelpers.checkNonNegative(lineHeight)
            // getFontMetricsInt(null) returns the font's recommended line spacing. Example: with
            // font height 20 and lineHeight 24, 4 px is added per line. A smaller lineHeight gives
            // a negative add. An equal value leaves the current spacing as it is.
            val fontHeight = view.paint.getFontMetricsInt(null)
            if (lineHeight != fontHeight) {
                view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
            }
        }

        @JvmStatic
        fun setFirstBaselineToTopHeight(view: TextView, height: Int) {
            InternalHelpers.checkNonNegative(height)
            if (Build.VERSION.SDK_INT >= 28) {
                TextViewApi28.setFirstBaselineToTopHeight(view, height)
                return
            }
            val fontMetricsInt: Paint.FontMetricsInt = view.paint.fontMetricsInt
            // top and ascent are negative because they lie above the baseline, so height + top is
            // the padding still needed. Example: height 30 and top -22 give padding 8. A height
            // not above |top| leaves padding unchanged.
            val top = if (view.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
            if (height > Math.abs(top)) {
                view.setPadding(view.paddingLeft, height + top, view.paddingRight, view.paddingBottom)
            }
        }

        @JvmStatic
        fun measureRowColumn(
            policy: RowColumnPolicy,
            mainAxisMin: Int,
            crossAxisMin: Int,
            mainAxisMax: Int,
            crossAxisMax: Int,
            arrangementSpacing: Int,
            scope: MeasureScopeRef,
            measurables: List<*>,
            placeables: Array<PlaceableRef?>,
            count: Int
        ): MeasureResultRef {
            // Sizes the main axis in two passes: unweighted children first, then weighted children
            // share whatever main-axis space is left. Spacing is kept as a Long so that spacing
            // times the number of gaps cannot overflow Int.
            val spacing = arrangementSpacing.toLong()
            val mainSizes = IntArray(count)
            var totalWeight = 0.0f
            var weightChildrenCount = 0
            var fixedSpace = 0
            var lastSpacing = 0
            var crossAxisSpace = 0
            for (index in 0 until count) {
                val child = measurables[index] as MeasurableRef
                val weight = LayoutUtils.getWeight(LayoutUtils.getRowColumnParentData(child))
                // Weighted children are only counted here. They are measured in the second pass,
                // after the fixed children have used their space.
                if (weight > 0.0f) {
                    totalWeight += weight
                    weightChildrenCount++
                } else {
                    val remaining = mainAxisMax - fixedSpace
                    // A placeable that is already measured is reused as it is. Only a null slot is
                    // measured here.
                    var placeable = placeables[index]
                    if (placeable == null) {
                        // An unbounded main axis stays unbounded. Otherwise the child may use what
                        // is left, clamped to 0 once earlier children have overflowed.
                        val maxMain = if (mainAxisMax == Int.MAX_VALUE) {
                            Int.MAX_VALUE
                        } else {
                            if (remaining < 0) 0 else remaining
                        }
                        placeable = child.measure(policy.createConstraints(0, maxMain, crossAxisMax, false))
                    }
                    val mainSize = policy.mainAxisSize(placeable)
                    val crossSize = policy.crossAxisSize(placeable)
                    mainSizes[index] = mainSize
                    var left = remaining - mainSize
                    if (left < 0) {
                        left = 0
                    }
                    // The gap after a child is capped by the space left. Example: max 100,
                    // children of 60 and 45 with spacing 10. After the first, 40 remains and the
                    // gap is 10. After the second, left is negative and clamps to 0, so the gap is
                    // 0.
                    lastSpacing = Math.min(arrangementSpacing, left)
                    fixedSpace += mainSize + lastSpacing
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                    placeables[index] = placeable
                }
            }
            val weightedSpace: Int
            if (weightChildrenCount == 0) {
                // With no weighted children, the gap added after the last fixed child is not
                // followed by anything, so it is taken back.
                fixedSpace -= lastSpacing
                weightedSpace = 0
            } else {
                // Weighted children fill the max when it is bounded. On an unbounded axis they
                // only fill up to the min.
                val targetSpace = if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin
                // Each fixed child already counted its own trailing gap, so the weighted children
                // add one gap fewer than their count. Together that gives n - 1 gaps for n
                // children.
                val spacingTotal = spacing * (weightChildrenCount - 1)
                var remainingToTarget = targetSpace - fixedSpace - spacingTotal
                if (remainingToTarget < 0L) {
                    remainingToTarget = 0L
                }
                // Example: remainingToTarget 50 and weights 1 and 2 give 16.67 per unit. The sizes
                // round to 17 and 33, and the remainder left for the next loop is 0.
                val weightUnitSpace = remainingToTarget / totalWeight
                // This loop only computes the rounding error. Any Long left over is spread one
                // pixel at a time in the next loop.
                var remainder = remainingToTarget
                for (index in 0 until count) {
                    val itemWeight = LayoutUtils.getWeight(
                        LayoutUtils.getRowColumnParentData(measurables[index] as MeasurableRef)
                    )
                    val weightedSize = weightUnitSpace * itemWeight
                    try {
                        remainder -= Math.round(weightedSize).toLong()
                    } catch (e: IllegalArgumentException) {
                        throw IllegalArgumentException(
                            "This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/297974033 mainAxisMax "
                                    + mainAxisMax + "mainAxisMin " + mainAxisMin + "targetSpace " + targetSpace
                                    + "arrangementSpacingPx " + spacing + "weightChildrenCount " + weightChildrenCount
                                    + "fixedSpace " + fixedSpace + "arrangementSpacingTotal " + spacingTotal
                                    + "remainingToTarget " + remainingToTarget + "totalWeight " + totalWeight
                                    + "weightUnitSpace " + weightUnitSpace + "itemWeight " + itemWeight
                                    + "weightedSize " + weightedSize
                        ).initCause(e)
                    }
                }
                var weightedTotal = 0
                for (index in 0 until count) {
                    // After the first pass, only weighted children can still have a null
                    // placeable.
                    if (placeables[index] == null) {
                        val child = measurables[index] as MeasurableRef
                        val parentData = LayoutUtils.getRowColumnParentData(child)
                        val weight = LayoutUtils.getWeight(parentData)
                        if (!(weight > 0.0f)) {
                            throw IllegalStateException("All weights <= 0 should have placeables")
                        }
                        // Hands out the rounding error one pixel per child, adding or taking away
                        // according to its sign. Example: 10 px across three weights of 1 gives 3
                        // each with remainder 1. The first child gets 4, the others 3, for a total
                        // of 10.
                        val remainderUnit = java.lang.Long.signum(remainder)
                        remainder -= remainderUnit.toLong()
                        val weightedSize = weightUnitSpace * weight
                        // Never below 0, even when the remainder is negative.
                        val childMainAxisSize = Math.max(0, Math.round(weightedSize) + remainderUnit)
                        val constraints = try {
                            val fill = if (parentData != null) parentData.fill else true
                            // A filling child gets a tight main-axis size (min equals max). A
                            // non-filling child may be smaller. Int.MAX_VALUE is never used as a
                            // min.
                            val minMain = if (fill && childMainAxisSize != Int.MAX_VALUE) childMainAxisSize else 0
                            policy.createConstraints(minMain, childMainAxisSize, crossAxisMax, true)
                        } catch (e: IllegalArgumentException) {
                            throw IllegalArgumentException(
                                "This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/300280216 mainAxisMax "
                                        + mainAxisMax + "mainAxisMin " + mainAxisMin + "targetSpace " + targetSpace
                                        + "arrangementSpacingPx " + spacing + "weightChildrenCount " + weightChildrenCount
                                        + "fixedSpace " + fixedSpace + "arrangementSpacingTotal " + spacingTotal
                                        + "remainingToTarget " + remainingToTarget + "totalWeight " + totalWeight
                                        + "weightUnitSpace " + weightUnitSpace + "weight " + weight
                                        + "weightedSize " + weightedSize + "crossAxisDesiredSize nullremainderUnit "
                                        + remainderUnit + "childMainAxisSize " + childMainAxisSize
                            ).initCause(e)
                        }
                        val placeable = child.measure(constraints)
                        val mainSize = policy.mainAxisSize(placeable)
                        val crossSize = policy.crossAxisSize(placeable)
                        mainSizes[index] = mainSize
                        weightedTotal += mainSize
                        crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                        placeables[index] = placeable
                    }
                }
                // Weighted content plus its gaps is clamped into the space the fixed children
                // left.
                weightedSpace = LayoutUtils.coerceIn((weightedTotal + spacingTotal).toInt(), 0, mainAxisMax - fixedSpace)
            }
            val mainAxisSize = weightedSpace + fixedSpace
            // The layout is never negative and never smaller than mainAxisMin, even when the
            // children are smaller.
            val mainAxisLayoutSize = Math.max(if (mainAxisSize < 0) 0 else mainAxisSize, mainAxisMin)
            // The cross axis is the tallest child, at least crossAxisMin and at least 0.
            val crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0))
            val positions = IntArray(count)
            for (index in 0 until count) {
                positions[index] = 0
            }
            policy.populateMainAxisPositions(mainAxisLayoutSize, scope, mainSizes, positions)
            return policy.placeHelper(placeables, scope, positions, mainAxisLayoutSize, crossAxisLayoutSize)
        }

        @JvmStatic
        fun produceKeyedState(
            initialValue: StateSeed,
            key: Any?,
            producer: ContinuationState,
            composer: ComposeContext,
            flags: Int
        ): ValueState {
            // On first composition nextSlot returns EMPTY and the state is created. Later
            // compositions get the same state back, so initialValue only counts once.
            var stateSlot = composer.nextSlot()
            val empty = SlotDefaults.EMPTY
            if (stateSlot === empty) {
                stateSlot = createMutableState(initialValue, StatePolicies.STRUCTURAL)
                composer.updateSlot(stateSlot)
            }
            val state = stateSlot as ValueState
            // A new effect object is stored only when the producer instance changes. The launch is
            // also keyed on key, so a change of key relaunches it.
            val changed = composer.changedInstance(producer)
            var effect = composer.nextSlot()
            if (changed || effect === empty) {
                effect = KeyedProduceStateEffect(producer, state, null)
                composer.updateSlot(effect)
            }
            EffectHelpers.launchedEffect(composer, effect as ContinuationState, key)
            return state
        }

        @JvmStatic
        fun findChildWithKind(handle: NodeHandle, kind: Int): ModifierNode? {
            // aggregateChildKindSet is a quick filter. When no node below has any bit of kind, the
            // chain is not walked at all.
            var child = (handle as ModifierNode).node.child
            if (child != null && (child.aggregateChildKindSet and kind) != 0) {
                while (child != null) {
                    val kindSet = child.kindSet
                    // a child of kind 2 ends the search
                    if ((kindSet and 2) != 0) {
                        return null
                    }
                    if ((kindSet and kind) != 0) {
                        return child
                    }
                    child = child.child
                }
                return null
            }
            return null
        }

        @JvmStatic
        fun deepCopyVector(vector: VectorValue): VectorValue {
            val copy = vector.newInstance()
            // Copies as many elements as the new instance reports, so the source must hold at
            // least that many.
            val size = copy.getSize()

            for (i in 0 until size) {
                copy.set(i, vector.get(i))
            }

            return copy
        }

        @JvmStatic
        fun emptyStateList(): List<Any?> {
            return Collections.emptyList<Any?>()
        }

        @JvmStatic
        fun isSkippableFor(check: SkipCheck): Boolean {
            return check.test(null)
        }

        @JvmStatic
        fun collectFlowAsState(
            flow: FlowRef,
            initial: Any?,
            context: CoroutineContext?,
            composer: ComposeContext,
            flags: Int,
            defaults: Int
        ): ValueState {
            var usedContext = context
            // Bit 2 of defaults means no context was passed, and EmptyCoroutineContext is used
            // instead.
            if ((defaults and 2) != 0) {
                usedContext = EmptyCoroutineContext
            }
            // The producer is rebuilt when either the context or the flow instance changes. The
            // state slot beside it is kept, so the last collected value stays visible until the
            // new collector emits.
            val changed = composer.changedInstance(usedContext) or composer.changedInstance(flow)
            var producerSlot = composer.nextSlot()
            val empty = SlotDefaults.EMPTY
            if (changed || producerSlot === empty) {
                producerSlot = CollectFlowProducer(usedContext, flow, null)
                composer.updateSlot(producerSlot)
            }
            val producer = producerSlot as ContinuationState
            var stateSlot = composer.nextSlot()
            if (stateSlot === empty) {
                stateSlot = createMutableState(initial, StatePolicies.STRUCTURAL)
                composer.updateSlot(stateSlot)
            }
            val state = stateSlot as ValueState
            val producerChanged = composer.changedInstance(producer)
            var effect = composer.nextSlot()
            if (producerChanged || effect === empty) {
                effect = ContextProduceStateEffect(producer, state, null)
                composer.updateSlot(effect)
            }
            // The launch is keyed on both flow and context.
            EffectHelpers.launchedEffect2(flow, usedContext, effect as ContinuationState, composer)
            return state
        }

        @JvmStatic
        fun produceUnitState(composer: ComposeContext, producer: ContinuationState, initial: Any?): ValueState {
            var stateSlot = composer.nextSlot()
            val empty = SlotDefaults.EMPTY
            if (stateSlot === empty) {
                stateSlot = createMutableState(initial, StatePolicies.STRUCTURAL)
                composer.updateSlot(stateSlot)
            }
            val state = stateSlot as ValueState
            // Unit never changes, so the launch key itself never triggers a relaunch.
            val key = Unit
            val changed = composer.changedInstance(producer)
            var effect = composer.nextSlot()
            if (changed || effect === empty) {
                effect = ProduceStateEffect(producer, state, null)
                composer.updateSlot(effect)
            }
            EffectHelpers.launchedEffect(composer, effect as ContinuationState, key)
            return state
        }

        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun isPointInsideNode(node: PointerInputNode, position: Long): Boolean {
            // A detached node, or one whose tail node is detached, is never inside.
            val attached = (node as ModifierNode).node.isAttached
            var inside = false
            if (attached) {
                val coordinator =
                    GraphicsUtils.requireLayoutNode(node).nodes.innerCoordinator as NodeCoordinatorRef
                if (coordinator.tailNode.isAttached) {
                    val size = coordinator.measuredSize
                    val origin = coordinator.positionInRoot(0L)
                    val left = OffsetUtils.getX(origin)
                    val top = OffsetUtils.getY(origin)
                    // the size packs width in the high and height in the low 32 bits
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = OffsetUtils.getX(position)
                    // Both edges count as inside. Example: origin (10, 20) and size 100x50 accept
                    // x in 10..110 and y in 20..70.
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = OffsetUtils.getY(position)
                        if (top <= y && y <= bottom) {
                            inside = true
                        }
                    }
                }
            }
            return inside
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // index == size is allowed here because it is a valid insertion point.
            // checkElementIndex rejects it.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(MessageBuilder.indexMessage(index, size, "index: ", ", size: "))
            }
        }

        @JvmStatic
        fun createMutableState(value: Any?, policy: StatePolicy): MutableValueState {
            val snapshotId = SnapshotIds.CURRENT
            return MutableValueState(value, policy)
        }

        @JvmStatic
        fun createDerivedState(calculation: () -> Any?): DerivedValueState {
            val observers = SnapshotLocals.DERIVED_OBSERVERS
            return DerivedValueState(calculation, null)
        }

        @JvmStatic
        suspend fun runSuspending(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: ContinuationState) {
            val context = coroutineContext
            scope.runInScope(ContextBlock(context, block, null))
        }

        /**
         * Writes a readable dump of a nano proto message, map or value into [text], indenting with [indent].
         */
        @JvmStatic
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        fun printFieldToBuffer(name: String?, obj: Any?, indent: StringBuffer, text: StringBuffer) {
            // Null values print nothing, so unset fields and null array elements are omitted.
            if (obj == null) return
            if (obj is NanoMessage) {
                val indentLength = indent.length
                if (name != null) {
                    text.append(indent)
                    text.append(toSnakeCase(name))
                    text.append(" <\n")
                    // Nested messages are indented by two spaces. The indent is cut back to its
                    // saved length after the message, so siblings keep their level.
                    indent.append("  ")
                }
                val cls = obj.javaClass
                for (field in cls.fields) {
                    val modifiers = field.modifiers
                    val fieldName = field.name
                    // only public, non-static fields that are not internal
                    if ("cachedSize" != fieldName && (modifiers and 1) == 1 && (modifiers and 8) != 8
                        && !fieldName.startsWith("_") && !fieldName.endsWith("_")
                    ) {
                        val type = field.type
                        val value = field.get(obj)
                        if (type.isArray) {
                            // A byte array is printed as one escaped value. Any other array prints
                            // one line per element, each under the field's name.
                            if (type.componentType == Byte::class.javaPrimitiveType) {
                                printFieldToBuffer(fieldName, value, indent, text)
                            } else {
                                val length = if (value == null) 0 else java.lang.reflect.Array.getLength(value)
                                for (i in 0 until length) {
                                    printFieldToBuffer(fieldName, java.lang.reflect.Array.get(value, i), indent, text)
                                }
                            }
                        } else {
                            printFieldToBuffer(fieldName, value, indent, text)
                        }
                    }
                }
                val methods = cls.methods
                val methodCount = methods.size
                for (i in 0 until methodCount) {
                    val methodName = methods[i].name
                    // Accessor-style properties are printed only when a matching has- and get-
                    // method exist and has- returns true.
                    if (methodName.startsWith("set")) {
                        val property = methodName.substring(3)
                        val hasMethod = try {
                            cls.getMethod("has$property")
                        } catch (e: NoSuchMethodException) {
                            continue
                        }
                        if (hasMethod.invoke(obj) as Boolean) {
                            val getMethod = try {
                                cls.getMethod("get$property")
                            } catch (e: NoSuchMethodException) {
                                continue
                            }
                            printFieldToBuffer(property, getMethod.invoke(obj), indent, text)
                        }
                    }
                }
                if (name != null) {
                    indent.setLength(indentLength)
                    text.append(indent)
                    text.append(">\n")
                }
            } else if (obj is Map<*, *>) {
                // A map needs a name, and a null name throws here. Each entry prints as a block
                // with key and value lines.
                val snakeCase = toSnakeCase(name!!)
                for (entry in obj.entries) {
                    text.append(indent)
                    text.append(snakeCase)
                    text.append(" <\n")
                    val indentLength = indent.length
                    indent.append("  ")
                    printFieldToBuffer("key", entry.key, indent, text)
                    printFieldToBuffer("value", entry.value, indent, text)
                    indent.setLength(indentLength)
                    text.append(indent)
                    text.append(">\n")
                }
            } else {
                val snakeCase = toSnakeCase(name!!)
                text.append(indent)
                text.append(snakeCase)
                text.append(": ")
                if (obj is String) {
                    var str = obj
                    // Strings over 200 characters are cut and marked "[...]", unless they start
                    // with "http".
                    if (!str.startsWith("http") && str.length > 200) {
                        str = str.substring(0, 200) + "[...]"
                    }
                    val length = str.length
                    val sb = StringBuilder(length)
                    for (i in 0 until length) {
                        val charAt = str[i]
                        if (charAt >= ' ' && charAt <= '~' && charAt != '"' && charAt != '\'') {
                            sb.append(charAt)
                        } else {
                            sb.append(String.format("\\u%04x", charAt.code))
                        }
                    }
                    val escaped = sb.toString()
                    text.append("\"")
                    text.append(escaped)
                    text.append("\"")
                } else if (obj is ByteArray) {
                    text.append('"')
                    for (i in obj.indices) {
                        val b = obj[i].toInt() and 0xff
                        // Backslash and double quote get a backslash. Other bytes outside 32..126
                        // are written as three-digit octal escapes.
                        if (b != 92 && b != 34) {
                            if (b >= 32 && b < 127) {
                                text.append(b.toChar())
                            } else {
                                text.append(String.format("\\%03o", b))
                            }
                        } else {
                            text.append('\\')
                            text.append(b.toChar())
                        }
                    }
                    text.append('"')
                } else {
                    text.append(obj)
                }
                text.append("\n")
            }
        }

        @JvmStatic
        fun createStructuralState(value: Any?): MutableValueState {
            return createMutableState(value, StatePolicies.STRUCTURAL)
        }

        @JvmStatic
        fun areIntsEqual(i: Int, i2: Int): Boolean {
            return i == i2
        }

        @JvmStatic
        fun VisualTransitionsPlaceholder(
            transition: TransitionRef,
            modifier: ModifierChain?,
            animationSpec: AnimationSpecRef?,
            contentKey: CallbackFn?,
            content: ComposableContent,
            composer: ComposeContext,
            flags: Int
        ) {
            composer.startRestartGroup(679005231)
            var dirty = if ((flags and 6) == 0) {
                (if (composer.changed(transition)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            var dirty2 = (if ((flags and 0x180) == 0) {
                dirty or (if (composer.changedInstance(animationSpec)) 256 else 128)
            } else {
                dirty
            }) or 0xc00
            if ((flags and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            val usedContentKey: CallbackFn?
            if ((dirty2 and 0x2493) != 9362 || !composer.isSkipping()) {
                usedContentKey = DefaultLambdas.IDENTITY_KEY
                var listSlot = composer.nextSlot()
                val empty = SlotDefaults.EMPTY
                val transitionState = transition.transitionState
                // The list of visible states is seeded once with the transition's current state
                // and then kept across recompositions.
                if (listSlot === empty) {
                    val created = StateList()
                    listSlot = created
                    created.add(transitionState.getCurrentState())
                    composer.updateSlot(listSlot)
                }
                val currentlyVisible = listSlot as StateList
                var mapSlot = composer.nextSlot()
                if (mapSlot === empty) {
                    val emptyGroup = ScatterDefaults.EMPTY_GROUP
                    mapSlot = ScatterMapRef()
                    composer.updateSlot(mapSlot)
                }
                val contentMap = mapSlot as ScatterMapRef
                val currentState = transitionState.getCurrentState()
                val targetState = transition.targetState
                // Once the transition has settled on its target, every state except the target is
                // dropped. The content map is cleared so it is rebuilt for the remaining keys.
                if (currentState == targetState.value) {
                    composer.startReplaceGroup(860660313)
                    // Already reduced to the single target, so nothing is removed. The empty group
                    // still keeps the slot table shape stable.
                    if (currentlyVisible.size == 1 && currentlyVisible[0] == targetState.value) {
                        composer.startReplaceGroup(860984945)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(860794667)
                        // The filter is rebuilt only when the transition argument is marked
                        // changed, meaning flag value 4 in its three bits.
                        val transitionChanged = (dirty2 and 0xe) == 4
                        var filterSlot = composer.nextSlot()
                        if (transitionChanged || filterSlot === empty) {
                            filterSlot = TransitionKeyFilter(transition, 0)
                            composer.updateSlot(filterSlot)
                        }
                        CollectionUtils.removeIf(currentlyVisible, filterSlot as CallbackFn)
                        contentMap.clear()
                        composer.end(false)
                    }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(860990897)
                    composer.end(false)
                }
                val value = targetState.value
                // A null target hashes as 0 and can still be stored as a key.
                val hashCode = value?.hashCode() ?: 0
                val hash = hashCode * -862048943
                val spread = hash xor (hash shl 16)
                val hashLow = spread and 0x7f
                val mask = contentMap.capacity
                // The upper hash bits pick the starting group, and the low seven bits serve as the
                // per-slot tag. Capacity is applied as a bit mask, so it must have the form 2^n -
                // 1 for every slot to be reachable.
                var group = (spread ushr 7) and mask
                var probeOffset = 0
                var foundIndex = -1
                // open-addressing lookup of the target state in the content map
                probe@ while (true) {
                    val metadata = contentMap.metadata
                    val slot = group shr 3
                    val shift = (group and 7) shl 3
                    // Reads eight metadata bytes starting at any byte offset by joining two longs.
                    // When shift is 0, `shl 64` shifts by 0 on the JVM. The mask built from -shift
                    // is then 0 and drops the second long. For any other shift the mask is all
                    // ones.
                    val word = (metadata[slot] ushr shift) or
                            ((metadata[slot + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63))
                    // hashLow is copied into every byte and XORed with the metadata. Bytes that
                    // match hashLow turn to zero, and the next expression sets their top bit. The
                    // key comparison below removes false candidates.
                    val matchBits = (hashLow * 72340172838076673L) xor word
                    var matches = ((matchBits - 72340172838076673L) and matchBits.inv()) and
                            0x8080808080808080uL.toLong()
                    while (true) {
                        if (matches != 0L) {
                            // Trailing zeros divided by 8 give the byte offset inside the group.
                            // Masking with capacity wraps past the end of the table.
                            val candidate = (group + (java.lang.Long.numberOfTrailingZeros(matches) shr 3)) and mask
                            if (contentMap.keys[candidate] != value) {
                                // Drops the lowest candidate bit and tries the next slot in the
                                // same group.
                                matches = matches and (matches - 1L)
                                continue
                            }
                            foundIndex = candidate
                            break@probe
                        }
                        // If this group holds a slot that ends probing, the key is absent.
                        // Otherwise the step grows by 8 each round (8, 16, 24, ...) before the
                        // next group is read.
                        if ((word and (word.inv() shl 6) and 0x8080808080808080uL.toLong()) == 0L) {
                            probeOffset += 8
                            group = (group + probeOffset) and mask
                            break
                        }
                        foundIndex = -1
                        break@probe
                    }
                }
                // A target that is missing from the map is added to the visible list, or
                // overwrites an equal entry. Then the entry for every visible state is rebuilt, so
                // all entries capture the current animationSpec and content.
                if (foundIndex < 0) {
                    composer.startReplaceGroup(861052122)
                    val iterator = currentlyVisible.listIterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (iterator.next() == targetState.value) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        currentlyVisible.add(targetState.value)
                    } else {
                        currentlyVisible.set(index, targetState.value)
                    }
                    contentMap.clear()
                    val size = currentlyVisible.size
                    for (i in 0 until size) {
                        val stateKey = currentlyVisible[i]
                        contentMap.put(
                            stateKey,
                            ComposableLambdas.remember(
                                -1426421288,
                                CrossfadeItemContent(transition, animationSpec, stateKey, content),
                                composer
                            )
                        )
                    }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(861812273)
                    composer.end(false)
                }
                val measurePolicy = BoxPolicies.boxMeasurePolicy(LayoutAnchors.TOP_START, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = LayoutUtils.materializeModifier(composer, modifier)
                val factory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                setNodeValue(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
                setNodeValue(composer, NodeSetters.SET_RESOLVED_LOCALS, localMap)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                // The composite key hash is pushed to the node only when inserting or when it
                // changed. It uses the same compare-then-write order as setNodeValue.
                if (composer.inserting || composer.nextSlot() != keyHash) {
                    UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                setNodeValue(composer, NodeSetters.SET_MODIFIER, materialized)
                composer.startReplaceGroup(-187482432)
                val count = currentlyVisible.size
                for (i in 0 until count) {
                    val stateKey = currentlyVisible[i]
                    // Each state gets a group keyed by the state itself. A state keeps its own
                    // composition while others are added or removed.
                    composer.startKeyedGroup(stateKey, -1081873445, null, 0)
                    val itemContent = contentMap.get(stateKey) as ContinuationState?
                    if (itemContent == null) {
                        composer.startReplaceGroup(821713034)
                    } else {
                        composer.startReplaceGroup(-1081871785)
                        itemContent.invoke(composer, 0)
                    }
                    composer.end(false)
                    composer.end(false)
                }
                composer.end(false)
                // Closes the node opened by startReusableNode. Every start above has a matching
                // end, and changing one without the other breaks the slot table.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
                usedContentKey = contentKey
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock =
                    CrossfadeRestarter(transition, modifier, animationSpec, usedContentKey, content, flags)
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order. fromIndex -1 gives IndexOutOfBoundsException, while
            // 5..3 with size 4 gives IllegalArgumentException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    MessageBuilder.indexMessage(fromIndex, toIndex, "fromIndex: ", " > toIndex: ")
                )
            }
        }

        @JvmStatic
        fun rememberLatestState(value: Any?, composer: ComposeContext): ValueState {
            // The same state object is returned on every composition, but its value is overwritten
            // with the latest argument each time.
            var slot = composer.nextSlot()
            if (slot === SlotDefaults.EMPTY) {
                slot = createMutableState(value, StatePolicies.STRUCTURAL)
                composer.updateSlot(slot)
            }
            val state = slot as ValueState
            state.value = value
            return state
        }

        /**
         * On API 26 and 27 the selection callback is wrapped so the text view can adjust its menu.
         */
        @JvmStatic
        fun wrapSelectionActionModeCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
            val sdk = Build.VERSION.SDK_INT
            // Only API 26 and 27 are wrapped. An existing wrapper is not wrapped twice, and null
            // passes through.
            if (sdk >= 26 && sdk <= 27 && callback !is SelectionCallbackWrapper && callback != null) {
                return SelectionCallbackWrapper(callback, view)
            }
            return callback
        }


        @JvmStatic
        fun setNodeValue(composer: ComposeContext, block: ContinuationState, value: Any?) {
            // Writes and applies a node property only when the node is new or the stored value
            // differs. This avoids reapplying equal values on every recomposition.
            if (composer.inserting || composer.nextSlot() != value) {
                composer.updateSlot(value)
                composer.applyToNode(value, block)
            }
        }

        @JvmStatic
        fun createDerivedStateWithPolicy(calculation: () -> Any?, policy: StatePolicy?): DerivedValueState {
            val observers = SnapshotLocals.DERIVED_OBSERVERS
            return DerivedValueState(calculation, policy)
        }

        /**
         * Runs [block] undispatched with [context] installed as the thread context.
         */
        @JvmStatic
        fun invokeInContext(
            context: CoroutineContext,
            receiver: Any?,
            countOrElement: Any?,
            block: ContinuationState,
            continuation: Continuation<Any?>
        ): Any? {
            // The thread context is restored in finally, so it is reset even when block throws or
            // returns before completing.
            val oldValue = ThreadContexts.update(context, countOrElement)
            val result = try {
                val frame = StackFrameContinuation(continuation, context)
                // A block that is not a BaseContinuation is started through a wrapper. The direct
                // call is only taken after checking that the block takes two arguments.
                if (block !is BaseContinuation) {
                    InternalHelpers.startWrapped(block, receiver, frame)
                } else {
                    InternalHelpers.checkArity(2, block)
                    block.invoke(receiver, frame)
                }
            } finally {
                ThreadContexts.restore(context, oldValue)
            }
            // The suspension probe runs only when the block actually suspended.
            if (result === COROUTINE_SUSPENDED) {
                CoreHelpers.probeCoroutineSuspended(continuation)
            }
            return result
        }

        @JvmStatic
        fun setLastBaselineToBottomHeight(view: TextView, height: Int) {
            InternalHelpers.checkNonNegative(height)
            val fontMetricsInt: Paint.FontMetricsInt = view.paint.fontMetricsInt
            val bottom = if (view.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
            // bottom and descent are positive below the baseline. Example: height 20 and bottom 6
            // give bottom padding 14. A smaller height leaves padding unchanged.
            if (height > Math.abs(bottom)) {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, height - bottom)
            }
        }

        @JvmStatic
        fun applyTextAppearance(view: AppTextView, resId: Int) {
            if (Build.VERSION.SDK_INT >= 23) {
                TextAppearanceHelper.apply(view, resId)
            } else {
                view.setTextAppearance(view.context, resId)
            }
        }

        @JvmStatic
        fun CrossfadeContent(
            targetState: Any?,
            modifier: ModifierChain?,
            animationSpec: AnimationSpecRef?,
            label: String?,
            content: ComposableContent,
            composer: ComposeContext,
            flags: Int
        ) {
            composer.startRestartGroup(-310686752)
            // Bit 8 of flags asks for targetState to be compared by instance instead of by equals.
            var dirty = (if ((flags and 6) == 0) {
                val changed = if ((flags and 8) == 0) {
                    composer.changed(targetState)
                } else {
                    composer.changedInstance(targetState)
                }
                (if (changed) 4 else 2) or flags
            } else {
                flags
            }) or 0xdb0
            if ((flags and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            val usedModifier: ModifierChain?
            val usedSpec: AnimationSpecRef?
            val usedLabel: String?
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                usedModifier = modifier
                usedSpec = animationSpec
                usedLabel = label
            } else {
                val defaultModifier = EmptyModifier.INSTANCE
                val tween = AnimationSpecs.tween(0, 0, null, 7)
                // When not skipping, EmptyModifier, this tween and the "Crossfade" label are used
                // in place of the passed arguments. The restarter receives the values actually
                // used.
                VisualTransitionsPlaceholder(
                    Transitions.updateTransition(
                        targetState, "Crossfade", composer,
                        (dirty and 0xe) or ((dirty shr 6) and 0x70), 0
                    ), defaultModifier, tween, null, content, composer, dirty and 0xe3f0
                )
                usedModifier = defaultModifier
                usedSpec = tween
                usedLabel = "Crossfade"
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock =
                    CrossfadeRestarter(targetState, usedModifier, usedSpec, usedLabel, content, flags, 3)
            }
        }

        /**
         * Returns the index of [value] among the first [size] sorted entries, or the inverted insertion point.
         */
        @JvmStatic
        fun binarySearch(size: Int, value: Int, array: IntArray): Int {
            var high = size - 1
            var low = 0
            while (low <= high) {
                // The unsigned shift keeps the midpoint correct even if low + high overflows Int.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < value) {
                    low = mid + 1
                    continue
                }
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
            // Returns -(insertion point) - 1. Example: [1, 3, 5] and value 4 give low 2, so -3.
            // With several equal values, any one of their indexes may be returned.
            return low.inv()
        }

        @JvmStatic
        fun requireNonNull(obj: Any?, message: String?) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(MessageBuilder.indexMessage(index, size, "index: ", ", size: "))
            }
        }

        @JvmStatic
        fun getOrCreateThreadStack(): ObjectVector {
            // Each thread gets its own stack, created empty on first use and reused afterwards.
            val threadLocal = SnapshotLocals.DERIVED_STACK
            var stack = threadLocal.get() as ObjectVector?
            if (stack == null) {
                stack = ObjectVector(arrayOfNulls<DerivedStateObserverRef>(0))
                threadLocal.set(stack)
            }
            return stack
        }

        @JvmStatic
        fun LayoutHostPlaceholder(
            pageSpacing: Float,
            beyondViewportPageCount: Int,
            flags: Int,
            flags1: Int,
            verticalAlignment: VerticalAlignmentRef,
            pageContent: ComposableContent,
            composer: ComposeContext,
            state: PagerStateRef,
            key: CallbackFn?,
            pageSize: PagerOption?,
            snapPosition: PagerOption?,
            modifier: ModifierChain,
            pageNestedScrollConnection: NestedScrollConnectionRef?,
            contentPadding: PaddingValuesRef?,
            flingBehavior: FlingBehaviorRef?,
            userScrollEnabled: Boolean,
            reverseLayout: Boolean
        ) {
            var spacing = pageSpacing
            var outOfViewCount = beyondViewportPageCount
            var scrollEnabled = userScrollEnabled
            var reversed = reverseLayout
            composer.startRestartGroup(1870896258)
            val dirty0 = if ((flags and 6) == 0) {
                flags or (if (composer.changed(state)) 4 else 2)
            } else {
                flags
            }
            var dirty1 = (if ((flags and 0x30) == 0) {
                dirty0 or (if (composer.changed(modifier)) 32 else 16)
            } else {
                dirty0
            }) or 0x36d80
            if ((flags and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(verticalAlignment)) 1048576 else 524288)
            }
            val dirty = (if ((flags and 0xc00000) == 0) dirty1 or 0x400000 else dirty1) or 0x36000000
            var dirtyB = (if ((flags1 and 0x30) == 0) flags1 or 0x16 else flags1 or 6) or 0x180
            if ((flags1 and 0xc00) == 0) {
                dirtyB = dirtyB or (if (composer.changedInstance(pageContent)) 2048 else 1024)
            }
            val usedKey: CallbackFn?
            val usedPageSize: PagerOption?
            val usedSnapPosition: PagerOption?
            val usedConnection: NestedScrollConnectionRef?
            val usedPadding: PaddingValuesRef?
            val usedFling: FlingBehaviorRef?
            if ((0x12492493 and dirty) == 306783378 && (dirtyB and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                usedKey = key
                usedPageSize = pageSize
                usedSnapPosition = snapPosition
                usedConnection = pageNestedScrollConnection
                usedPadding = contentPadding
                usedFling = flingBehavior
            } else {
                composer.startDefaults()
                val dirtyA: Int
                val dirtyB2: Int
                // Bit 0 set with valid defaults means the caller's values are kept. Otherwise
                // every defaulted argument, including spacing, page count, reverse and scroll
                // flags, is replaced here.
                if ((flags and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    usedKey = key
                    usedPageSize = pageSize
                    usedSnapPosition = snapPosition
                    usedPadding = contentPadding
                    usedFling = flingBehavior
                    // Clears flag bits 22 to 24 before the flags are repacked for pagerLayout.
                    dirtyA = dirty and 0xfe3fffff.toInt()
                    dirtyB2 = dirtyB and 0x70.inv()
                    usedConnection = pageNestedScrollConnection
                } else {
                    val zero = 0f
                    usedPadding = FixedPadding(zero, zero, zero, zero)
                    usedPageSize = PagerOption.FILL
                    spacing = 0f
                    val flingFlags = (dirty and 0xe) or 0x30000
                    val snapDistance = PagerSnapDistance()
                    val decay = DecayAnimations.rememberSplineDecay(composer)
                    val marker = SnapDefaults.MARKER
                    val spring = AnimationSpecs.spring(400.0f, 1.toFloat(), 1)
                    val density = composer.consume(CompositionLocalKeys.LOCAL_DENSITY) as DensityRef
                    val layoutDirection =
                        composer.consume(CompositionLocalKeys.LOCAL_LAYOUT_DIRECTION) as LayoutDirectionRef
                    // The fling behavior is rebuilt when state, decay, spring, snap distance,
                    // density or layout direction is reported as changed.
                    val changed = ((((flingFlags and 0xe) xor 6) > 4 && composer.changed(state)) ||
                            (flingFlags and 6) == 4) or
                            composer.changed(decay) or composer.changed(spring) or
                            composer.changed(snapDistance) or composer.changed(density) or
                            composer.changed(layoutDirection)
                    var flingSlot = composer.nextSlot()
                    val empty = SlotDefaults.EMPTY
                    if (changed || flingSlot === empty) {
                        val layoutInfo = PagerSnapLayoutInfo(state, layoutDirection, 0.5f)
                        val snapProvider = androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider(state, snapDistance, layoutInfo)
                        val minVelocity = SnapThresholds.MIN_VELOCITY
                        flingSlot = FlingBehaviorRef(snapProvider, decay, spring)
                        composer.updateSlot(flingSlot)
                    }
                    usedFling = flingSlot as FlingBehaviorRef
                    dirtyA = 0xfe3fffff.toInt() and dirty
                    val connectionFlags = (dirty and 0xe) or 0x1b0
                    val connectionChanged = (((connectionFlags and 0xe) xor 6) > 4 && composer.changed(state)) ||
                            (connectionFlags and 6) == 4
                    var connectionSlot = composer.nextSlot()
                    if (connectionChanged || connectionSlot === empty) {
                        connectionSlot = PagerNestedScrollConnection(state)
                        composer.updateSlot(connectionSlot)
                    }
                    usedConnection = connectionSlot as PagerNestedScrollConnection
                    usedSnapPosition = PagerOption.START
                    usedKey = null
                    dirtyB2 = dirtyB and 0x70.inv()
                    scrollEnabled = true
                    reversed = false
                    outOfViewCount = 0
                }
                composer.endDefaults()
                val shiftedA = dirtyA shl 9
                val shiftedB = dirtyB2 shl 6
                CoreHelpers.pagerLayout(
                    spacing, outOfViewCount,
                    ((dirtyA shr 3) and 0xe) or 0x6000 or ((dirtyA shl 3) and 0x70) or (dirtyA and 0x380) or
                            ((dirtyA shr 18) and 0x1c00) or ((dirtyA shr 6) and 0x380000) or
                            (shiftedA and 0x1c00000) or (shiftedA and 0xe000000) or ((dirtyA shl 18) and 0x70000000),
                    ((dirtyB2 shl 3) and 0x70) or 0x180 or ((dirtyA shr 9) and 0x1c00) or (0xe000 and shiftedB) or
                            (shiftedB and 0x70000),
                    verticalAlignment, pageContent, composer, state, usedKey, usedPageSize, usedSnapPosition,
                    modifier, usedConnection, usedPadding, usedFling, reversed, scrollEnabled
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PagerRestarter(
                    state, modifier, usedPadding, usedPageSize, outOfViewCount, spacing, verticalAlignment,
                    usedFling, scrollEnabled, reversed, usedKey, usedConnection, usedSnapPosition, pageContent,
                    flags, flags1
                )
            }
        }

        @JvmStatic
        fun NavigationHostContent(
            state: LazyListStateRef,
            modifier: ModifierChain,
            config: LazyConfigRef,
            contentPadding: PaddingValuesRef,
            reverseLayout: Boolean,
            verticalArrangement: VerticalArrangementRef?,
            horizontalAlignment: HorizontalAlignmentRef?,
            flingBehavior: FlingRef?,
            userScrollEnabled: Boolean,
            content: CallbackFn,
            composer: ComposeContext,
            flags: Int
        ) {
            var reversed = reverseLayout
            var scrollEnabled = userScrollEnabled
            composer.startRestartGroup(1485410512)
            var dirty = if ((flags and 6) == 0) {
                (if (composer.changed(state)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(config)) 256 else 128)
            }
            if ((flags and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 2048 else 1024)
            }
            var dirty2 = dirty or 0x6000
            if ((flags and 0x30000) == 0) {
                dirty2 = 0x16000 or dirty
            }
            var dirty3 = (if ((0xc00000 and flags) == 0) 0x580000 or dirty2 else 0x180000 or dirty2) or 0x6000000
            if ((0x30000000 and flags) == 0) {
                dirty3 = dirty3 or (if (composer.changedInstance(content)) 536870912 else 268435456)
            }
            val usedArrangement: VerticalArrangementRef?
            val usedAlignment: HorizontalAlignmentRef?
            val usedFling: FlingRef?
            if ((0x12492493 and dirty3) == 306783378 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                usedArrangement = verticalArrangement
                usedAlignment = horizontalAlignment
                usedFling = flingBehavior
            } else {
                composer.startDefaults()
                val empty = SlotDefaults.EMPTY
                val dirtyD: Int
                // Bit 0 set with valid defaults keeps the caller's arrangement, alignment and
                // fling. Otherwise the defaults below are used, and reverse and scroll are forced
                // to false and true.
                if ((flags and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirtyD = dirty3 and 0xfe38ffff.toInt()
                    usedArrangement = verticalArrangement
                    usedAlignment = horizontalAlignment
                    usedFling = flingBehavior
                } else {
                    val top = Arrangements.TOP
                    val start = Arrangements.DEFAULT_HORIZONTAL
                    val decay = DecayAnimations.rememberSplineDecay(composer)
                    val changed = composer.changed(decay)
                    var flingSlot = composer.nextSlot()
                    if (changed || flingSlot === empty) {
                        flingSlot = DefaultFlingBehavior(decay)
                        composer.updateSlot(flingSlot)
                    }
                    val fling = flingSlot as DefaultFlingBehavior
                    dirtyD = dirty3 and 0xfe38ffff.toInt()
                    usedArrangement = top
                    usedFling = fling
                    usedAlignment = start
                    reversed = false
                    scrollEnabled = true
                }
                composer.endDefaults()
                val shifted = dirtyD shr 3
                val providerFlags = (dirtyD and 0xe) or ((dirtyD shr 15) and 0x70) or (shifted and 0x380)
                // The item provider is rebuilt when the flags mark state, alignment or content
                // padding as changed.
                val providerChanged =
                    (if ((((providerFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (providerFlags and 6) == 4) 1 else 0) or
                            (if (((providerFlags and 0x70) xor 0x30) > 32 && composer.changed(usedAlignment)) 1 else 0) or
                            (if ((((providerFlags and 0x380) xor 0x180) <= 256 || !composer.changed(contentPadding)) &&
                                (providerFlags and 0x180) != 256
                            ) 0 else 1)
                var providerSlot = composer.nextSlot()
                if (providerChanged != 0 || providerSlot === empty) {
                    providerSlot = ItemProviderHolder(ItemProviderFactory(contentPadding, state, usedAlignment, 2))
                    composer.updateSlot(providerSlot)
                }
                InternalHelpers.lazyListImpl(
                    modifier, config, providerSlot as ItemProviderHolder, contentPadding, reversed, usedFling,
                    scrollEnabled, usedArrangement, usedAlignment, content, composer,
                    (shifted and 0xe) or 0x30000 or (shifted and 0x70) or (dirtyD and 0x1c00) or
                            (0xe000 and dirtyD) or (0x1c00000 and shifted) or ((dirtyD shl 9) and 0x70000000),
                    (dirtyD shr 27) and 0xe
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LazyListRestarter(
                    state, modifier, config, contentPadding, reversed, usedArrangement, usedAlignment,
                    usedFling, scrollEnabled, content, flags
                )
            }
        }

        @JvmStatic
        fun areListsEqual(list: List<*>, list2: List<*>): Boolean {
            // Lists of different sizes are never equal. Otherwise elements are compared by equals
            // in order, and two empty lists are equal.
            if (list.size == list2.size) {
                val matches = list.mapIndexed { index, item -> item == list2[index] }
                return matches.all { it }
            }
            return false
        }

        /**
         * Finds the entry whose index range contains [target] in a vector sorted by index.
         */
        @JvmStatic
        fun findSegmentIndex(target: Int, vector: ObjectVector): Int {
            var high = vector.size - 1
            var low = 0
            // Needs a non-empty vector sorted by index. It returns the last entry whose index is
            // at most target, or 0 when target is before the first. Example: indexes [0, 5, 9]
            // with target 7 return 1, and target 9 returns 2. An empty vector returns 0.
            while (low < high) {
                val mid = (high - low) / 2 + low
                val content = vector.content
                val midIndex = (content[mid] as IndexedEntry).index
                if (midIndex != target) {
                    if (midIndex >= target) {
                        high = mid - 1
                        continue
                    }
                    low = mid + 1
                    // If the next entry already starts after target, mid is the containing entry.
                    if (target >= (content[low] as IndexedEntry).index) {
                        continue
                    }
                }
                low = mid
                break
            }
            return low
        }


        /**
         * Runs [block] while the coroutine is active, waiting on [scope] after each run;
         * a cancellation is rethrown only once the coroutine itself is no longer active.
         */
        @JvmStatic
        suspend fun repeatWhileActive(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Unit) {
            val context = coroutineContext
            while (JobUtils.isActive(context)) {
                try {
                    block(scope)
                    scope.runInScope(AwaitBlock(null))
                } catch (e: CancellationException) {
                    // A cancellation while the coroutine is still active counts as a cancelled
                    // run: it waits once more and loops. Only when the coroutine itself is
                    // inactive is the exception rethrown.
                    if (!JobUtils.isActive(context)) {
                        throw e
                    }
                    scope.runInScope(AwaitBlock(null))
                }
            }
        }

        @JvmStatic
        fun createSafeFlow(block: () -> Any?): SafeFlowRef {
            val flowBlock = FlowBlock(block, null)
            return SafeFlowRef(flowBlock)
        }


        /**
         * Stores [value] into [out] snapped to 0..1 within a small tolerance, or NaN when outside; returns 1 if stored value is valid.
         */
        @JvmStatic
        fun storeUnitValue(value: Float, out: FloatArray, index: Int): Int {
            var result = value
            if (result < 0.0f) {
                // Values within about 1e-6 outside 0..1 are snapped to the nearest edge. Example:
                // -5e-7 becomes 0, 1.0000005 becomes 1, and 1.1 becomes NaN. A NaN input fails
                // every comparison and is stored as NaN.
                result = if (result >= -8.34465e-07f) 0.0f else Float.NaN
            } else if (result > 1.0f) {
                result = if (result <= 1.0000008f) 1.0f else Float.NaN
            }
            out[index] = result
            return if (!result.isNaN()) 1 else 0
        }

        /**
         * Waits until no pointer of the current event is pressed.
         */
        @JvmStatic
        suspend fun collectNonEmptySegments(scope: PointerScopeRef) {
            // Returns at once when no pointer is pressed. Otherwise it waits on the final pass
            // until an event arrives with no pressed pointer.
            var changes = scope.pointerHandler.currentEvent.changes as List<*>
            while (true) {
                val size = changes.size
                var anyPressed = false
                for (i in 0 until size) {
                    if ((changes[i] as PointerChangeRef).pressed) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                val event = scope.awaitPointerEvent(PointerPass.Final) as PointerEventRef
                changes = event.changes as List<*>
            }
        }

        @JvmStatic
        fun toSnakeCase(name: String): String {
            val buffer = StringBuffer()
            for (i in 0 until name.length) {
                val charAt = name[i]
                // The first character is lowercased without an underscore. Example: "fooBar"
                // becomes "foo_bar", "URL" becomes "u_r_l", and an empty name stays empty.
                if (i == 0) {
                    buffer.append(Character.toLowerCase(charAt))
                } else if (Character.isUpperCase(charAt)) {
                    buffer.append('_')
                    buffer.append(Character.toLowerCase(charAt))
                } else {
                    buffer.append(charAt)
                }
            }
            return buffer.toString()
        }


        @JvmStatic
        fun unwrapSelectionActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            // Only unwraps on API 26 and above, where a wrapper can have been added.
            return if (callback is SelectionCallbackWrapper && Build.VERSION.SDK_INT >= 26) {
                callback.wrapped
            } else {
                callback
            }
        }
}
