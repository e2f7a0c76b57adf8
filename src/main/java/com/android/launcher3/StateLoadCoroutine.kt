/*
 * Collects the repository stream into a FlowSource3 that wraps the sink, then returns Unit.
 * combine treats its second argument as the continuation, builds a fresh instance through create
 * and runs it at once; create never reads its value argument.
 */
package com.android.launcher3

class StateLoadCoroutine(
    val repository: ValueStream,
    val sink: EventSink,
    continuation: Continuation2?
) : CoroutineLambda(2, continuation), PairCallback {

    var label: Int = 0

    override suspend fun combine(a: Any?, b: Any?): Any {
        return (create(b as Continuation2, a) as StateLoadCoroutine).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation2, value: Any?): Continuation2 {
        return StateLoadCoroutine(repository, sink, continuation)
    }

    override suspend fun invokeSuspend(result: Any?): Any {
        val flowSource = FlowSource3(sink, null)
        StreamCollectors.collect(repository, flowSource)
        return Unit
    }
}
