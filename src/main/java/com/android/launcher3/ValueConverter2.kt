/*
 * Maps one input value to another, with the conversion chosen by the `index` each instance
 * carries. `invoke` switches on that index: it unpacks lists into paired or packed values, wraps
 * or reads simple holders, and turns text selection ranges into signed offset pairs. It also logs
 * DataStore corruption and returns a fresh `PreferencesState`. The companion holds one shared
 * instance per index, so callers pick a conversion by picking a field. Instances keep no mutable
 * state, and the input's runtime type must match what the chosen branch casts to.
 */
package com.android.launcher3

import android.os.Build
import android.util.Log

/**
 * The arity given to `SuspendLambdaBase` is 1 for every companion instance, matching the single
 * `input` parameter. `index` is public and fixed at construction and is the only thing that
 * selects the branch.
 */
class ValueConverter2(arity: Int, @JvmField val index: Int) : SuspendLambdaBase(arity),
    Function1<Any?, Any?> {

    /**
     * Any index not matched from 0 to 28 falls to the last branch, so an out-of-range index is
     * treated as a next-boundary lookup rather than rejected. Each branch casts `input` unchecked,
     * so a wrong type fails with `ClassCastException`.
     */
    override fun invoke(input: Any?): Any? {
        return when (index) {
            0 -> {
                val list = input as List<Any>
                val first = list[0]
                val converter = Converters.textUnitConverter
                // An element that is null, or false while the text-unit converter is not a
                // `ValueClassConverter`, becomes null and then fails at `!!` with
                // `NullPointerException`. A pair cannot hold missing values.
                val firstValue = (if (first == false && converter !is ValueClassConverter || first == null) {
                    null
                } else {
                    (converter.index as Function1<Any?, Any?>).invoke(first) as TextUnit?
                })!!
                val second = list[1]
                val secondValue =
                    (if (second == false && converter !is ValueClassConverter || second == null) {
                        null
                    } else {
                        (converter.index as Function1<Any?, Any?>).invoke(second) as TextUnit?
                    })!!
                // Only the packed longs of both converted units are kept. The list must have at
                // least two elements.
                LongPair(
                    firstValue.packedValue,
                    secondValue.packedValue
                )
            }
            1 -> {
                val list = input as List<Any?>
                val converter = Converters.valueHolderConverter
                val first = list[0]
                // Unlike branch 0, null or false elements here simply become null slots in the
                // `Quad`. The list still needs four elements, or indexing throws.
                val firstValue = if (first == false || first == null) null
                else (converter.secondary as Function1<Any?, Any?>).invoke(first) as ValueHolder?
                val second = list[1]
                val secondValue = if (second == false || second == null) null
                else (converter.secondary as Function1<Any?, Any?>).invoke(second) as ValueHolder?
                val third = list[2]
                val thirdValue = if (third == false || third == null) null
                else (converter.secondary as Function1<Any?, Any?>).invoke(third) as ValueHolder?
                val fourth = list[3]
                val fourthValue = if (fourth == false || fourth == null) null
                else (converter.secondary as Function1<Any?, Any?>).invoke(fourth) as ValueHolder?
                Quad(firstValue, secondValue, thirdValue, fourthValue)
            }
            2 -> {
                val l = input as List<Any>
                // Both list elements must be non-null `Int`s, or `!!` throws before packing.
                val a = (l[0] as Int?)!!
                val b = (l[1] as Int?)!!
                val packed = RuntimeUtils.packInts(a, b)
                TypedValueB(packed)

            }
            // A bare `false` input stands for the default built from `TextUnit.value`. Any other
            // input must be a list of a `Float` and a `Float2`, whose inner value supplies the
            // second half.
            3 -> if (input == false) TextUnit(TextUnit.value) else {
                val l = input as List<Any>
                TextUnit(
                    BitUtils.toLong(
                        (l[0] as Float?)!!,
                        (l[1] as Float2?)!!.value
                    )
                )
            }
            4 -> WrappedString((input as String?)!!)
            5 -> WrappedKeyedString((input as String?)!!)
            6 -> {
                val w = input as Wrapper
                w.first
            }
            7 -> {
                val w = input as Wrapper
                w.second.value()
            }
            8 -> FlowController((input as Number).toInt())
            // Yields true exactly when `isNotTwo` on the state's `left` with 2 returns false.
            9 -> !StateUtils.isNotTwo(
                (input as ContinuationState).left,
                2
            )
            10 -> {
                val e = input as Entry
                // Runs the entry with the accessibility handler key and `Unit`. The branch's own
                // result is always `Unit`, whatever the entry returns.
                e.invoke(AccessibilityKeys.handler, Unit)
                Unit
            }
            11 -> {
                val holder = input as LongHolder
                // When the packed offset is not specified, the shared `ItemHolder.value` is
                // returned instead of a `FloatPair`, so callers receive two possible result types.
                if (OffsetUtils.isSpecified(holder.value)) {
                    val firstFloat = LongHolder.firstFloat(holder.value)
                    FloatPair(
                        firstFloat,
                        LongHolder.secondFloat(holder.value)
                    )
                } else ItemHolder.value
            }
            12 -> {
                val fp = input as FloatPair
                val packed = OffsetUtils.packFloats(fp.value, fp.secondValue)
                LongHolder(packed)
            }
            13 -> {
                // A null flag and a disabled flag both give false.
                val entry = (input as SortKey).flag()
                entry != null && entry.enabled
            }
            14 -> {
                val ex = input as DataCorruptionException
                var process = ""
                // The process name for the log is chosen by SDK level. From API 33 the API 33
                // helper is used. From 28 to 32 the API 28 name is tried, and
                // `fallbackProcessName` is used if that is null. Below 28 the fallback is used
                // directly. For example, on API 30 with a null API 28 name, the fallback name is
                // logged. If everything is null, the name stays empty.
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) {
                    process = ProcessApi33Helper.myProcessName()
                } else {
                    val name = (if (sdk >= 28) ApplicationApi28Helper.getProcessName() else null)
                        ?: ColorFactory.fallbackProcessName()
                    if (name != null) {
                        process = name
                    }
                }
                Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in $process.", ex)
                // The exception is logged, not rethrown, and the value handed back is a new
                // `PreferencesState` built with `true`.
                PreferencesState(true)
            }
            15 -> {
                val ex = input as DataCorruptionException
                var process = ""
                val sdk = Build.VERSION.SDK_INT
                // Follows the same process-name selection as branch 14. Only the log tag and
                // message differ.
                if (sdk >= 33) {
                    process = ProcessApi33Helper.myProcessName()
                } else {
                    val name = (if (sdk >= 28) ApplicationApi28Helper.getProcessName() else null)
                        ?: ColorFactory.fallbackProcessName()
                    if (name != null) {
                        process = name
                    }
                }
                Log.w("SessionsSettings", "CorruptionException in settings DataStore in $process.", ex)
                PreferencesState(true)
            }
            16 -> {
                val previous = input as PersistentIntSet
                Unit
            }
            17 -> {
                val previous = input as PersistentIntSet
                Unit
            }
            18 -> {
                val drawScope = input as DrawScope2
                Unit
            }
            19 -> {
                val last = input as Entry
                val key = AccessibilityKeys.KEYS_SHORTCUT
                // Marks the entry with the shortcut key set to true. The branch returns `Unit`.
                key.setValue(last, true)
                Unit
            }
            20 -> {
                val value = input as ScopeValue
                Unit
            }
            21 -> {
                val listener = input as DrawListener
                // Builds a new listener whose value combines `Interpolator2.value` with the old
                // listener's value through `floatToLong`. The input listener itself is left
                // unchanged.
                DrawListener(ColorFactory.floatToLong(Interpolator2.value, listener.value))
            }
            22 -> {
                (input as Number).toFloat()
                Unit
            }
            23 -> {
                val controller = input as KeyframesBuilder
                // The policy is 1000, and the four keyframes hold 1.0 at 0 and 499 and then 0.0 at
                // 500 and 999. The value switches between 499 and 500 and so splits 1000 into two
                // equal halves.
                controller.policy = 1000
                with(controller) {
                    addKeyframe(1.0f, 0)
                    addKeyframe(1.0f, 499)
                    addKeyframe(0.0f, 500)
                    addKeyframe(0.0f, 999)
                }
                Unit
            }
            24 -> {
                val rangeValue = input as TextRange
                // the offset is kept in the low 32 bits of the packed selection
                val start = (rangeValue.selection and 0xffffffffL).toInt()
                // Backward distances go in the first slot and forward ones in the second. For
                // example, a start of 10 with an offset of 3 gives `OffsetPair(7, 0)`.
                OffsetPair(
                    start - ContextInvoker.offset(start, rangeValue.content.text),
                    0
                )
            }
            25 -> {
                val c = input as TextRange
                val text = c.content.text
                val selection = c.selection
                // A lookup result of -1 means no position was found, and the branch then returns
                // null instead of a pair.
                val startPosition: Int = ContextInvoker.indexOf((selection and 0xffffffffL).toInt(), text)
                if (startPosition != -1) {
                    // With a found position of 15 and a selection start of 10, the result is
                    // `OffsetPair(0, 5)`.
                    OffsetPair(
                        0,
                        startPosition - (c.selection and 0xffffffffL).toInt()
                    )
                } else null
            }
            26 -> {
                val range = input as TextRange
                // Yields null when there is no previous offset. Otherwise the first slot holds the
                // start minus that offset, so a start of 8 and an offset of 5 give `OffsetPair(3,
                // 0)`.
                range.previousOffset()?.let { end ->
                    OffsetPair(
                        (range.selection and 0xffffffffL).toInt() - end.toInt(),
                        0
                    )
                }


            }
            27 -> {
                val range = input as TextRange
                // Mirrors branch 26 forward: the second slot holds the next offset minus the
                // start, and the result is null when there is none.
                range.nextOffset()?.let { end ->
                    OffsetPair(
                        0,
                        end.toInt() - (range.selection and 0xffffffffL).toInt()
                    )
                }


            }
            28 -> {
                val range = input as TextRange
                // Same backward arithmetic as branch 26, but measured to the previous boundary. It
                // is null when no boundary exists.
                range.previousBoundary()?.let { end ->
                    OffsetPair(
                        (range.selection and 0xffffffffL).toInt() - end.toInt(),
                        0
                    )
                }


            }
            else -> {
                val range = input as TextRange
                // Forward distance to the next boundary in the second slot, or null when none
                // exists. Index 29 and any other unmatched index land here.
                range.nextBoundary()?.let { end ->
                    OffsetPair(
                        0,
                        end.toInt() - (range.selection and 0xffffffffL).toInt()
                    )
                }


            }
        }
    }

    companion object {
        /**
         * Each field wraps one branch by its index and is created once when the companion loads,
         * so every reference to a field reuses the same instance.
         */
        @JvmField val longPairFromList = ValueConverter2(1, 0)
        @JvmField val quadFromList = ValueConverter2(1, 1)
        @JvmField val typedValueFromList = ValueConverter2(1, 2)
        @JvmField val textUnitFromList = ValueConverter2(1, 3)
        @JvmField val wrappedString = ValueConverter2(1, 4)
        @JvmField val wrappedKeyedString = ValueConverter2(1, 5)
        @JvmField val wrapperFirst = ValueConverter2(1, 6)
        @JvmField val wrapperSecondValue = ValueConverter2(1, 7)
        @JvmField val flowControllerFromNumber = ValueConverter2(1, 8)
        @JvmField val stateCheck = ValueConverter2(1, 9)
        @JvmField val setHandler = ValueConverter2(1, 10)

        @JvmField val floatPairFromLong = ValueConverter2(1, 11)
        @JvmField val longHolderFromFloatPair = ValueConverter2(1, 12)
        @JvmField val entryEnabled = ValueConverter2(1, 13)
        @JvmField val sessionsCorruptionHandler = ValueConverter2(1, 14)
        @JvmField val settingsCorruptionHandler = ValueConverter2(1, 15)

        @JvmField val noOpIntSet = ValueConverter2(1, 16)
        @JvmField val noOpIntSetSecond = ValueConverter2(1, 17)
        @JvmField val noOpDrawScope = ValueConverter2(1, 18)

        @JvmField val setShortcutFlag = ValueConverter2(1, 19)
        @JvmField val noOpScopeValue = ValueConverter2(1, 20)

        @JvmField val drawListenerCombine = ValueConverter2(1, 21)
        @JvmField val noOpNumber = ValueConverter2(1, 22)
        @JvmField val keyframesOnOff = ValueConverter2(1, 23)
        @JvmField val rangeBackOffset = ValueConverter2(1, 24)
        @JvmField val rangeForwardIndex = ValueConverter2(1, 25)
        @JvmField val rangePreviousOffset = ValueConverter2(1, 26)
        @JvmField val rangeNextOffset = ValueConverter2(1, 27)
        @JvmField val rangePreviousBoundary = ValueConverter2(1, 28)
        @JvmField val rangeNextBoundary = ValueConverter2(1, 29)
    }
}
