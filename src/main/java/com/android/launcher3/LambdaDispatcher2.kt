/*
 * Provides one single-argument function type whose behavior is picked by an integer kind, with
 * thirty shared preset instances in the companion object. invoke switches on kind and casts the
 * argument to the type that branch expects. Some branches convert the value, such as a color into
 * a four-part vector, a packed point into a two-dimensional vector and back, or a map entry into
 * text. Others make a call for its side effect, or only check the type, and return Unit or a fixed
 * value.
 */
package com.android.launcher3

class LambdaDispatcher2(
    arity: Int,
    @JvmField val kind: Int
) : LambdaBase(arity), Function1<Any?, Any?> {
    /**
     * All thirty presets have arity 1. KIND_29 has no case of its own and reaches the else branch.
     */
    companion object {
        @JvmField val KIND_0 = LambdaDispatcher2(1, 0)
        @JvmField val KIND_1 = LambdaDispatcher2(1, 1)
        @JvmField val KIND_2 = LambdaDispatcher2(1, 2)
        @JvmField val KIND_3 = LambdaDispatcher2(1, 3)
        @JvmField val KIND_4 = LambdaDispatcher2(1, 4)
        @JvmField val KIND_5 = LambdaDispatcher2(1, 5)
        @JvmField val KIND_6 = LambdaDispatcher2(1, 6)
        @JvmField val KIND_7 = LambdaDispatcher2(1, 7)
        @JvmField val KIND_8 = LambdaDispatcher2(1, 8)
        @JvmField val KIND_9 = LambdaDispatcher2(1, 9)
        @JvmField val KIND_10 = LambdaDispatcher2(1, 10)
        @JvmField val KIND_11 = LambdaDispatcher2(1, 11)
        @JvmField val KIND_12 = LambdaDispatcher2(1, 12)
        @JvmField val KIND_13 = LambdaDispatcher2(1, 13)
        @JvmField val KIND_14 = LambdaDispatcher2(1, 14)
        @JvmField val KIND_15 = LambdaDispatcher2(1, 15)
        @JvmField val KIND_16 = LambdaDispatcher2(1, 16)
        @JvmField val KIND_17 = LambdaDispatcher2(1, 17)
        @JvmField val KIND_18 = LambdaDispatcher2(1, 18)
        @JvmField val KIND_19 = LambdaDispatcher2(1, 19)
        @JvmField val KIND_20 = LambdaDispatcher2(1, 20)
        @JvmField val KIND_21 = LambdaDispatcher2(1, 21)
        @JvmField val KIND_22 = LambdaDispatcher2(1, 22)
        @JvmField val KIND_23 = LambdaDispatcher2(1, 23)
        @JvmField val KIND_24 = LambdaDispatcher2(1, 24)
        @JvmField val KIND_25 = LambdaDispatcher2(1, 25)
        @JvmField val KIND_26 = LambdaDispatcher2(1, 26)
        @JvmField val KIND_27 = LambdaDispatcher2(1, 27)
        @JvmField val KIND_28 = LambdaDispatcher2(1, 28)
        @JvmField val KIND_29 = LambdaDispatcher2(1, 29)
    }

    /**
     * Most branches cast p first, so a wrong type, or null where a non-null type is expected,
     * throws before any work is done.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            // Converts the color into the vector color space and splits it into four components
            val converted = ColorValue.convert((p as ColorValue).value, ColorSpaceConstants.VECTOR_SPACE)
            val red = ColorValue.red(converted)
            val green = ColorValue.green(converted)
            val blue = ColorValue.blue(converted)
            val alpha = ColorValue.alpha(converted)
            // The components go in as alpha, red, green, blue, not in the order they were read.
            Vector4(alpha, red, green, blue)
        }
        1 -> { (p as Number).toLong(); Unit }
        // Returns true for every Element except ExcludedElement instances.
        2 -> (p as Element) !is ExcludedElement
        3 -> { p as ActionTarget; Unit }
        // Returns the argument unchanged, null included, without any cast.
        4 -> p
        5 -> { (p as FloatMatrix).values; Unit }
        6 -> { (p as FloatMatrix).values; Unit }
        7 -> {
            @Suppress("UNCHECKED_CAST")
            val (key, value) = p as Map.Entry<String, Any?>
            // Arrays are shown by their contents rather than their identity, so key "a" with value
            // arrayOf(1, 2) gives "a : [1, 2]".
            val shown = if (value is Array<*>) value.contentToString() else value
            "$key : $shown"
        }
        8 -> {
            // Index 0 must hold an Int and index 1 a Float. A shorter list or other types throw.
            // The whole list is also handed to ListLambda.
            val list = p as List<*>
            val intValue = list[0] as Int
            val floatValue = list[1] as Float
            RestoredState(intValue, floatValue, ListLambda(0, list))
        }
        9 -> ValueMapper.map(p)
        10 -> { p as FilterSubject; true }
        11 -> { p as ActionTarget; Unit }
        12 -> {
            val packed = (p as PackedPoint).packed
            Vector2(PackedPoint.xOf(packed), PackedPoint.yOf(packed))
        }
        13 -> {
            val vector = p as Vector2
            // Turns a Vector2 back into a packed value, the reverse direction of case 12.
            PackedPoint(PointPacking.pack(vector.x, vector.y))
        }
        14 -> { p as SpecOwner; SpecFactory.createDefault(0.0f, null, 7) }
        // Cases 15 to 18 only require a Number and always return 0.
        15 -> { (p as Number).toInt(); 0 }
        16 -> { (p as Number).toInt(); 0 }
        17 -> { (p as Number).toInt(); 0 }
        18 -> { (p as Number).toInt(); 0 }
        19 -> { p as SpecOwner; SharedSpecs.DEFAULT }
        20 -> { ReceiverSetup.configure(p as ConfigTarget, 0); Unit }
        21 -> { (p as ToggleTarget).setActive(false); Unit }
        22 -> { (p as IntBox).value; ResultConstants.DEFAULT }
        23 -> { (p as IntBox).value; ResultConstants.DEFAULT }
        24 -> NodeLookup.resolve(p as LookupKey)
        25 -> NodeLookup.resolve(p as LookupKey)
        26 -> { p as DrawingScope; Unit }
        27 -> { DrawCalls.drawRect(p as DrawingScope, ColorValue.DEFAULT, 0L, 0L, null, 126); Unit }
        28 -> { ReceiverSetup.configure(p as ConfigTarget, 0); Unit }
        else -> { p as ActionTarget; Unit }
    }
}
