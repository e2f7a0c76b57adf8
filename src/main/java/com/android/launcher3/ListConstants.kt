/*
 * One class stands in for thirty single-argument functions: the index fixed at construction picks
 * which branch of invoke runs, and the companion holds one shared instance per index from 0 to 29.
 * Most branches convert between small value types: two floats packed into a Long by their raw
 * bits, floats rounded to ints and packed, a quad copied into a rect, and the reverse of each.
 * Index 8 advances an animation step and then brings its holder in line with the new start time.
 * The last three branches walk the Android view tree.
 */
package com.android.launcher3

import android.view.View
import android.view.ViewGroup
import projekt.launcher.R
import kotlin.math.roundToLong

/** Several single-argument lambdas in one class; [index] selects the body that [invoke] runs. */
class ListConstants(arity: Int, val index: Int) : Function1<Any?, Any?>,
    LambdaBase(arity) {
    /**
     * Each branch up to 26 casts p1 with a hard cast, so an argument of the wrong type throws
     * ClassCastException. Branches 27 and after use safe casts and return null instead. Any index
     * without its own branch, 29 included, falls to else.
     */
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                p1 as kotlin.collections.List<kotlin.Any>
                // List destructuring reads elements 0 and 1, so a list shorter than two throws
                // IndexOutOfBoundsException. For example, [0.5f, true] gives Vertical with delta
                // 0.5, and [0.5f, false] gives Horizontal.
                val (delta, orientation) = p1
                OrientationValue(
                    base = if (orientation as kotlin.Boolean) Orientation.Vertical else Orientation.Horizontal,
                    delta = delta as kotlin.Float
                )
            }

            // Indices 1, 3, 4, 5 and 6 ignore p1 and return Unit, so they act as no-op callbacks.
            1 -> kotlin.Unit

            2 -> {
                p1 as kotlin.collections.List<kotlin.Any?>
                // Same two-element contract as index 0: element 0 goes through
                // Converters.translation and element 1 through Converters.typedRange.
                val (translation, scale2) = p1
                // a stored false counts as a missing value
                LauncherSettingsHolder(
                    translationXY = translation.takeIf { it != false }?.let {
                        Converters.translation.secondary(it) as Translation
                    }!!,
                    scale2Packed = scale2.takeIf { it != false }?.let {
                        Converters.typedRange.secondary(it) as TypedRange
                    }!!
                )
            }

            3 -> kotlin.Unit

            4 -> kotlin.Unit

            5 -> kotlin.Unit

            6 -> kotlin.Unit

            // The Runnable runs right away on the calling thread, before Unit is returned.
            7 -> {
                (p1 as Runnable).run()
                kotlin.Unit
            }

            8 -> {
                p1 as AnimationStep

                // Captured before update so the code below can tell whether the runner moved the
                // start time.
                val oldStartNanos = p1.startNanos

                // The change callback passed here is AdvanceAnimation, the shared index-8 instance
                // of this same branch.
                AnimationRunner.runner.value.update(
                    step = p1,
                    onChanged = AdvanceAnimation,
                    config = p1.config
                )

                val newStartNanos = p1.startNanos
                // Nothing else happens unless update changed the start time.
                if (oldStartNanos != newStartNanos) {
                    val holder = p1.holder
                    // With a holder, the new start becomes lastValue. Without one, a nonzero start
                    // resets the step, and a zero start is left alone.
                    if (holder != null) {
                        holder.lastValue = newStartNanos
                        if (holder.target == null) {
                            // With no target, startValue is scaled by the progress still remaining
                            // in vector element 0. For example, progress 0.25 and startNanos 1000
                            // give round(0.75 × 1000) = 750.
                            val progress =
                                holder.vector.get(0)
                            holder.startValue = ((1.0 - progress) * p1.startNanos).roundToLong()
                        }
                    } else if (newStartNanos != 0L) {
                        p1.reset()
                    }
                }
                kotlin.Unit
            }

            9 -> {
                p1 as PackedLong

                // high 32 bits hold the first float, low 32 bits the second
                val packed = p1.packedValue
                FloatPair(
                    Float.fromBits((packed shr 32).toInt()),
                    Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                )
            }

            10 -> {
                p1 as FloatPair

                val (x, y2) = p1
                PackedLong(
                    packedValue = (x.toRawBits().toLong() shl 32) or
                            (y2.toRawBits().toLong() and 0xFFFFFFFFL)
                )
            }

            // Indices 11 to 14 only rewrap a single float. Index 13 accepts any Number and narrows
            // it to Float.
            11 -> FloatValue((p1 as FloatHolder).value)

            12 -> FloatHolder((p1 as FloatValue).value)

            13 -> FloatValue((p1 as Number).toFloat())

            14 -> (p1 as FloatValue).value

            15 -> {
                p1 as LongValue

                // Each half is read as a signed 32-bit int before widening, so negative
                // coordinates survive. Ints above 2^24 lose precision as Float.
                val packedValue = p1.value
                FloatPair(
                    (packedValue shr 32).toInt().toFloat(),
                    (packedValue and 0xFFFFFFFFL).toInt().toFloat()
                )
            }

            16 -> {
                p1 as FloatPair

                val (x, y2) = p1
                LongValue(
                    value = Intrinsics2.packInts(
                        Math.round(x),
                        Math.round(y2)
                    )
                )
            }

            17 -> {
                p1 as PackedIntPair

                val p = p1.packed
                FloatPair(
                    (p shr 32).toInt().toFloat(),
                    (p and 0xFFFFFFFFL).toInt().toFloat()
                )
            }

            18 -> {
                p1 as FloatPair

                val (x, y2) = p1
                // Negative results are clamped to 0, so -0.7f rounds to -1 and is stored as 0.
                // There is no upper clamp, and NaN rounds to 0.
                val round = Math.round(x)
                val max = if (round < 0) 0 else round
                val round2 = Math.round(y2)
                val max2 = if (round2 < 0) 0 else round2
                PackedIntPair(packed = ComposableUtils.makeLong(max, max2))
            }

            // Truncates toward zero through Int, so 3.9 becomes 3.0f. Index 20 likewise truncates
            // the stored float.
            19 -> FloatValue((p1 as Number).toInt().toFloat())

            20 -> (p1 as FloatValue).value.toInt()

            21 -> {
                p1 as LongHolder

                val value = p1.value
                // Unpacking goes through LongHolder's helpers rather than inline shifts. Index 22
                // is its counterpart through OffsetPacking.
                FloatPair(
                    LongHolder.lowBitsToFloat(value),
                    LongHolder.highBitsToFloat(value)
                )
            }

            22 -> {
                p1 as FloatPair

                val (x, y2) = p1
                LongHolder(
                    value = OffsetPacking.floatsToLong(x, y2)
                )
            }

            23 -> {
                p1 as FloatQuad

                // This is a field-for-field copy with no ordering check, so a min larger than its
                // max passes through as is. Index 24 copies back the same way.
                FloatRect(
                    minX = p1.x,
                    minY = p1.y,
                    maxX = p1.z,
                    maxY = p1.w
                )
            }

            24 -> {
                p1 as FloatRect

                val minX2 = p1.minX
                val minY2 = p1.minY

                FloatQuad(
                    x = minX2,
                    y = minY2,
                    z = p1.maxX,
                    w = p1.maxY
                )
            }

            25 -> {
                p1 as PackedSizeValue

                val value2 = p1.value

                // Indices 25 and 26 rely on PackedSizeValue's accessors and
                // PackageWaitKt.packFloats for the bit layout.
                FloatPair(
                    x = PackedSizeValue.xOf(value2),
                    y = PackedSizeValue.yOf(value2)
                )
            }

            26 -> {
                p1 as FloatPair

                val (x, y2) = p1
                PackedSizeValue(
                    PackageWaitKt.packFloats(
                        x,
                        y2
                    )
                )
            }

            // A null or non-ViewGroup argument gives null. Otherwise the group is wrapped together
            // with the value 3.
            27 -> (p1 as? ViewGroup)?.let {
                IndexedIterator(3, it)
            }

            // Returns the parent only when it is a View, so the root of a hierarchy, whose parent
            // is not a View, gives null.
            28 -> (p1 as? View)?.parent as? View

            else -> (p1 as? View)
                ?.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
        }
    }

    /**
     * Every entry has arity 1 and an index equal to its branch in invoke. A new branch needs a
     * constant with the matching index, or its body is unreachable through these instances.
     */
    companion object {
        val ToOrientationValue =
            ListConstants(
                arity = 1,
                index = 0
            )

        val UnitFromSettings =
            ListConstants(
                arity = 1,
                index = 1
            )

        val ToSettingsHolder =
            ListConstants(
                arity = 1,
                index = 2
            )

        val UnitFromList =
            ListConstants(
                arity = 1,
                index = 3
            )

        val UnitFromIntHolder =
            ListConstants(
                arity = 1,
                index = 4
            )

        val UnitFromList2 =
            ListConstants(
                arity = 1,
                index = 5
            )

        val UnitFromIntHolder2 =
            ListConstants(
                arity = 1,
                index = 6
            )

        val RunAction =
            ListConstants(
                arity = 1,
                index = 7
            )

        val AdvanceAnimation =
            ListConstants(
                arity = 1,
                index = 8
            )

        val UnpackFloatPair =
            ListConstants(
                arity = 1,
                index = 9
            )

        val PackFloatPair =
            ListConstants(
                arity = 1,
                index = 10
            )

        val FloatCompatToFloatValue =
            ListConstants(
                arity = 1,
                index = 11
            )

        val FloatValueToFloatHolder =
            ListConstants(
                arity = 1,
                index = 12
            )

        val NumberToFloatValue =
            ListConstants(
                arity = 1,
                index = 13
            )

        val FloatValueToFloat =
            ListConstants(
                arity = 1,
                index = 14
            )

        val UnpackLongToIntPair =
            ListConstants(
                arity = 1,
                index = 15
            )

        val PackIntPair =
            ListConstants(
                arity = 1,
                index = 16
            )

        val UnpackIntPairToFloatPair =
            ListConstants(
                arity = 1,
                index = 17
            )

        val FloatPairToPackedIntPair =
            ListConstants(
                arity = 1,
                index = 18
            )

        val IntToFloatValue =
            ListConstants(
                arity = 1,
                index = 19
            )

        val FloatValueToInt =
            ListConstants(
                arity = 1,
                index = 20
            )

        val LongToFloatPair =
            ListConstants(
                arity = 1,
                index = 21
            )

        val FloatPairToLong =
            ListConstants(
                arity = 1,
                index = 22
            )

        val FloatQuadToFloatRect =
            ListConstants(
                arity = 1,
                index = 23
            )

        val FloatRectToFloatQuad =
            ListConstants(
                arity = 1,
                index = 24
            )

        val PackedSizeToFloatPair =
            ListConstants(
                arity = 1,
                index = 25
            )

        val FloatPairToPackedSize =
            ListConstants(
                arity = 1,
                index = 26
            )

        val ViewToIndexedIterator =
            ListConstants(
                arity = 1,
                index = 27
            )

        val ViewToParent =
            ListConstants(
                arity = 1,
                index = 28
            )

        val ViewToLifecycleOwner =
            ListConstants(
                arity = 1,
                index = 29
            )
    }
}
