/*
 * Animates the target's state store to 0 with the given motion spec as a resumable two-state
 * block. The first step sets label to 1 before it calls animateTo with this block as the
 * continuation, so a suspended animation resumes into the finishing step, which only checks the
 * outcome.
 */
package com.android.launcher3

class TargetCoroutine(val target: AnimationHolder,
                      val spec: MotionSpec, continuation: ValueBuilder<*>?) :
    ResumableBlock(2, continuation), ValueCombiner {
    var label: Int = 0

    override fun invokeSuspend(outcome: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Intrinsics2.check(outcome)
        } else {
            Intrinsics2.check(outcome)
            val state = target.stateStore as StateStore
            val targetValue = 0.0f
            label = 1
            if (StateStore.animateTo(state, targetValue, spec, null, this, 12) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun combine(receiver: Any?, completion: Any?): Any? {
        val scope: CoroutineScope3 = receiver as CoroutineScope3
        return (create(completion as ValueBuilder<*>, scope) as TargetCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: ValueBuilder<*>, receiver: Any?): ValueBuilder<*> {
        // The receiver is not kept; each instance carries only the target and spec.
        return TargetCoroutine(target, spec, completion)
    }
}
