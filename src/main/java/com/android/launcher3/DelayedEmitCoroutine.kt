/*
 * Animates the owner's themeStateFlow toward the packed context value using the callback's spec.
 * When the finished transition reports end reason 2 and an end listener is set, it passes that
 * listener the packed origin and the final value. invoke runs a fresh copy made by create, so each
 * call starts from label 0.
 */
package com.android.launcher3

class DelayedEmitCoroutine(
    val owner: ThemeStateHolder,
    val context: Long,
    val callback: ElevationConfig,
    continuation: Continuation2?,
) : CoroutineBlock(2, continuation), TwoArgFunction {

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val store = owner.themeStateFlow
            val mappedFlow = PackedValue(context)
            val emitter = callback.spec
            // Set before the suspending call so that a resume enters the label 1 branch with the
            // animation result in outcome.
            label = 1
            outcome = StateStore.animateTo(store, mappedFlow, emitter, null, this,
                12)
            if (outcome === suspended) {
                return suspended
            }
        }
        // Reached either straight after an animateTo that did not suspend or on resume; both paths
        // leave the TransitionResult in outcome.
        val transition = outcome as TransitionResult
        if (transition.endReason == 2) {
            val listener = callback.endListener
            if (listener != null) {
                val origin = owner.origin
                listener.invoke(PackedValue(origin), transition.endState.valueHolder.getValue())
            }
        }
        return Unit
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as LaunchScope
        return (create(o1 as Continuation2, scope) as DelayedEmitCoroutine).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation2?, value: Any?): Continuation2 {
        return DelayedEmitCoroutine(owner, context, callback, continuation)
    }
}
