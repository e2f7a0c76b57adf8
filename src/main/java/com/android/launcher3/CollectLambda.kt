/*
 * Coroutine lambda body that, when run, wraps the collector's current value in an ElapsedTime and
 * passes it with the flow source to the reader's read call.
 */
package com.android.launcher3

class CollectLambda(
    val reader: CacheReader,
    val flowSource: FlowSource,
    val collector: AngleResult,
    completion: Continuation2,
) : SuspendLambdaBase(2, completion), Action2 {
    override fun invokeSuspend(result: Any?): Any? {
        val elapsed = ElapsedTime(collector.value)
        reader.read(flowSource, elapsed, this)
        return Unit
    }

    override fun combine(scope: Any?, completion: Any?): Any? {
        // Each call builds a fresh copy bound to the given completion, so the captured fields are
        // reused but the continuation is new.
        return (create(completion as Continuation2, scope as CoroutineScope3) as CollectLambda).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation2, value: Any?): Continuation2 {
        return CollectLambda(reader, flowSource, collector, continuation)
    }
}
