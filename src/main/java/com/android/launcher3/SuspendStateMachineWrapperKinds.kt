package com.android.launcher3

/**
 * SuspendStateMachineWrapper's modes 0-10, moved out verbatim: each copies a library's
 * inlined flow collector: mode 1
 * `coil.compose.AsyncImagePainter$updateRequest$2$1$size$$inlined$mapNotNull$1$2` (Size ->
 * coil Size, PackedSizeValue = Compose Size, RangePair = coil Size, CornerSize = Dimension.Pixels),
 * mode 3 `coil.compose.ConstraintsSizeResolver$size$$inlined$mapNotNull$1$2` (IntervalList =
 * Constraints), mode 2 `androidx.work.impl.workers.ConstraintTrackingWorkerKt$awaitConstraintsNotMet$$inlined$filterIsInstance$1$2`
 * (TargetEvent = ConstraintsState.ConstraintsNotMet), mode 10 DataStore's data flow map
 * (`androidx.datastore.core.SingleProcessDataStore`, not on the class path), modes 0, 4-9 flow
 * `map` collectors (value > 0, a constant 0f, non-null, Pair.first/second). Only left-out files
 * create them (SuspendFunctionWrapper 1, 3; SuspendDispatcher 2, 6; ContinuationAdapter2 8, 9).
 * The theme-colour modes 11-19 build in SuspendStateMachineWrapper. Stays on the left-out list.
 *
 * Converts each received value and hands the result to [downstream];
 * [mode] selects which conversion is applied.
 */
class SuspendStateMachineWrapperKinds(val downstream: ResultTransformer, val mode: Int) : ResultTransformer {

    /**
     * Selects the conversion by mode. Every branch calls downstream.transform at most once, and a
     * failed cast throws ClassCastException before anything reaches downstream.
     */
    override suspend fun transform(value: Any?) {
        when (mode) {
            0 -> {
                // Any number greater than zero becomes true. Zero and negatives become false, and
                // fractions are truncated by toInt first, so 0.9 becomes false.
                downstream.transform((value as Number).toInt() > 0)
            }

            1 -> {
                val packed = (value as PackedSizeValue).packedValue
                // 9205357640488583168L is the packed sentinel for a size that is not known
                val target = if (packed == 9205357640488583168L) {
                    RangePair.DEFAULT
                } else if (PackedSizeValue.width(packed) >= 0.5 && PackedSizeValue.height(packed) >= 0.5) {
                    val width = PackedSizeValue.width(packed)
                    // Infinite or NaN widths cannot be rounded to an Int, so they map to UNDEFINED
                    // instead of going through roundToInt.
                    val widthDimension = if (!width.isInfinite() && !width.isNaN()) {
                        // Rounds to the nearest whole value, so a width of 12.6 becomes
                        // CornerSize(13).
                        CornerSize(NumberRounding.roundToInt(PackedSizeValue.width(packed)))
                    } else {
                        CornerSizeDefaults.UNDEFINED
                    }
                    val height = PackedSizeValue.height(packed)
                    // Applies the same finite check to the height, independently of the width. A
                    // finite width with an infinite height still gives a RangePair with one
                    // UNDEFINED side.
                    val heightDimension = if (!height.isInfinite() && !height.isNaN()) {
                        CornerSize(NumberRounding.roundToInt(PackedSizeValue.height(packed)))
                    } else {
                        CornerSizeDefaults.UNDEFINED
                    }
                    RangePair(widthDimension, heightDimension)
                } else {
                    null
                }
                // When the value is null (the size is below 0.5 on either side), this branch sends
                // nothing downstream at all. Downstream must not rely on one output per input in
                // mode 1.
                if (target != null) {
                    downstream.transform(target)
                }
            }

            2 -> {
                // Values that are not TargetEvent are dropped silently instead of failing a cast.
                if (value is TargetEvent) {
                    downstream.transform(value)
                }
            }

            3 -> {
                val packed = (value as IntervalList).packedValue
                // An empty IntervalList yields no output, the same way a too-small size does in
                // mode 1.
                val target = if (!IntervalList.isEmpty(packed)) {
                    // Each side is bounded or left UNDEFINED on its own, so a list bounded only in
                    // width gives RangePair(CornerSize(maxWidth), UNDEFINED).
                    val widthDimension = if (IntervalList.hasBoundedWidth(packed)) {
                        CornerSize(IntervalList.maxWidth(packed))
                    } else {
                        CornerSizeDefaults.UNDEFINED
                    }
                    val heightDimension = if (IntervalList.hasBoundedHeight(packed)) {
                        CornerSize(IntervalList.maxHeight(packed))
                    } else {
                        CornerSizeDefaults.UNDEFINED
                    }
                    RangePair(widthDimension, heightDimension)
                } else {
                    null
                }
                if (target != null) {
                    downstream.transform(target)
                }
            }

            4 -> {
                downstream.transform((value as Number).toInt() > 0)
            }

            5 -> {
                downstream.transform((value as Number).toInt() > 0)
            }

            6 -> {
                // Ignores the incoming value and always forwards 0.0f.
                downstream.transform(FloatValue(0.0f))
            }

            7 -> {
                // Forwards only whether a value arrived. Its type and content are not inspected.
                downstream.transform(value != null)
            }

            8 -> {
                downstream.transform((value as ValuePair).first)
            }

            9 -> {
                downstream.transform((value as ValuePair).second)
            }

            10 -> {
                // Only DataState produces output. The error states rethrow their stored error, and
                // a pending state throws IllegalStateException, so the caller receives these
                // failures instead of downstream getting a value.
                val data = when (val state = value as StoreState) {
                    is ReadErrorState -> throw state.error
                    is TerminalState -> throw state.error
                    is DataState -> state.value
                    is PendingState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                downstream.transform(data)
            }
        }
    }

}
