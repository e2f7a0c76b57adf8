/*
 * Runs a two-step resumable block that collects the FlowSource3 receiver with a
 * CoroutineScopeResult bound to owner. It returns the suspension marker if collection suspends,
 * and Unit once it completes. create builds a fresh instance carrying the receiver, and invoke
 * starts that instance at label 0.
 */
package com.android.launcher3

class SuspendLaunchBlock(
    @JvmField val owner: LaunchOwner,
    nj: ValueBuilder?
) : ContinuationImpl(2, nj), Combiner {

    @JvmField
    var receiver: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val ss = receiver as FlowSource3
                val block = CoroutineScopeResult(owner, null)
                // Label is set before collecting so that a later resume lands in branch 1 instead
                // of restarting collection.
                label = 1
                if (FlowSupport.collectWith(ss, block, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        val create = create(completion as ValueBuilder, input as FlowSource3)
        create as SuspendLaunchBlock
        return create.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(nj: ValueBuilder, value: Any?): ValueBuilder {
        return SuspendLaunchBlock(owner, nj).apply { receiver = value }
    }
}
