/*
 * Coroutine block that takes a Flow through combine. It passes that Flow, a SlideDragCoroutine and
 * a SlideAction over the same slide controller to SlideGestures.AnimatedSwitchContent, and it
 * finishes with Unit once that call returns or resumes.
 */
package com.android.launcher3

class SlideUpdateCoroutine(@JvmField val slide: SlideController, completion: Continuation<Unit>?) : CoroutineLambda(2, completion), CoroutineBlock {

    @JvmField
    var flow: Any? = null

    @JvmField
    var state: Int = 0

    override fun combine(o: Any?, o1: Any?): Any? {
        val source = o as Flow?
        return (create(o1 as Continuation<Unit>?, source) as SlideUpdateCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Unit>?, value: Any?): Continuation<Unit> {
        val coroutine = SlideUpdateCoroutine(slide, completion)
        coroutine.flow = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val source = flow
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            ResultUtils.throwOnFailure(result)
            return Unit
        }
        ResultUtils.throwOnFailure(result)
        val dragBlock = SlideDragCoroutine(slide, null)
        val slideAction = SlideAction(slide, 2)
        state = 1
        // A COROUTINE_SUSPENDED result is passed up so that the caller suspends, and any other
        // result is replaced by Unit, because the block produces no value of its own.
        return if (SlideGestures.AnimatedSwitchContent(source as Flow?, dragBlock, slideAction, this, 3) === CoroutineSingletons.COROUTINE_SUSPENDED) CoroutineSingletons.COROUTINE_SUSPENDED else Unit
    }
}
