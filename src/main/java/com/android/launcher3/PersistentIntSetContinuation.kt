/*
 * Walks a PersistentIntSet in three passes, first the overflow array, then highBits, then lowBits.
 * Before each handoff it saves the collector, array, position and length in the fields, and label
 * records which pass to re-enter. A resume reloads those fields and moves one step past the value
 * already sent. create stores the receiver in collectorValue, which invokeSuspend reads back, so
 * the instance must come from create, as combine does.
 */
package com.android.launcher3

/** Hands every value of the set to the receiver, one value per suspension. */
class PersistentIntSetContinuation(
    @JvmField val bitSet: PersistentIntSet,
    completion: ValueBuilder?
) : SuspendLambdaBaseWithArg(completion), TwoArgFunction {
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val set = bitSet
        val collector: PositionProvider
        // 1 = overflow values, 2 = high bit word, 3 = low bit word
        var stage: Int
        var position: Int
        var values: IntArray? = null
        var count = 0
        // Label 0 begins in the overflow pass when an overflow array exists, and otherwise starts
        // at the high word.
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                collector = collectorValue as PositionProvider
                values = set.overflow
                if (values != null) {
                    count = values.size
                    stage = 1
                } else {
                    stage = 2
                }
                position = 0
            }
            1 -> {
                count = arrayLength
                position = index
                values = words
                collector = collectorValue as PositionProvider
                ResultChecks.throwOnFailure(result)
                // The value at this position was already sent before suspending.
                position++
                stage = 1
            }
            2 -> {
                position = index
                collector = collectorValue as PositionProvider
                ResultChecks.throwOnFailure(result)
                position++
                stage = 2
            }
            3 -> {
                position = index
                collector = collectorValue as PositionProvider
                ResultChecks.throwOnFailure(result)
                position++
                stage = 3
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (stage == 1) {
            if (position < count) {
                val value = values!![position]
                collectorValue = collector
                words = values
                index = position
                arrayLength = count
                label = 1
                // The call's return value is not checked, so suspension is reported for every
                // value. Each value therefore needs a resume before the walk goes on.
                collector.getPosition(value, this)
                return suspended
            }
            // Once the overflow array is exhausted, the bit words are scanned from bit 0.
            stage = 2
            position = 0
        }
        if (stage == 2) {
            if (set.highBits != 0L) {
                while (position < 64) {
                    if ((set.highBits and (1L shl position)) != 0L) {
                        collectorValue = collector
                        words = null
                        index = position
                        label = 2
                        // Bit n of highBits stands for offset + n. With offset 10 and highBits
                        // 0b101, the values are 10, and then 12 after the next resume.
                        collector.getPosition(set.offset + position, this)
                        return suspended
                    }
                    position++
                }
            }
            // With no low bits set, nothing follows the high word, so the walk ends here.
            if (set.lowBits == 0L) {
                return UnitValue.instance
            }
            position = 0
        }
        while (position < 64) {
            if ((set.lowBits and (1L shl position)) != 0L) {
                collectorValue = collector
                words = null
                index = position
                label = 3
                // Low-word bits lie 64 above the high word, so bit 0 with offset 10 gives 74.
                collector.getPosition(position + 64 + set.offset, this)
                return suspended
            }
            position++
        }
        return UnitValue.instance
    }

    override fun combine(value: Any?, completion: Any?): Any? {
        val collector = value as PositionProvider
        return (create(completion as ValueBuilder?, collector) as PersistentIntSetContinuation)
            .invokeSuspend(UnitValue.instance)
    }

    override fun create(completion: ValueBuilder?, value: Any?): ValueBuilder {
        val continuation = PersistentIntSetContinuation(bitSet, completion)
        continuation.collectorValue = value
        return continuation
    }

    @JvmField
    var label: Int = 0

    @JvmField
    var collectorValue: Any? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var arrayLength: Int = 0

    @JvmField
    var words: IntArray? = null
}
