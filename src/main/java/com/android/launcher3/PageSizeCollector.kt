/*
 * Measures one press-and-release as a resumable coroutine: it awaits a start value through
 * DelayUtils.awaitSize, resets the shared state to ElapsedTime(0L), then awaits events until every
 * change in one event is released and stores ElapsedTime.subtract of the end and start values.
 * stateIndex, scope, savedSize and savedResult carry progress across each suspension, and combine
 * starts a fresh copy through create for each run.
 */
package com.android.launcher3

class PageSizeCollector(
    val source: LazyValueSpec,
    completion: ValueBuilder?,
) : SuspendLambdaBaseWithArg(completion), Combiner {

    override fun invokeSuspend(result: Any?): Any? {
        val state = source.lazyValue
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val pass = Dispatchers2.Initial
        val label = stateIndex
        var current = result
        val downloader: Downloader
        var angle: AngleResult? = null
        var size: AngleResult? = null

        // Resumable steps: 0 = start, 1 = after the first pointer down, 2 = waiting for the release
        when (label) {
            0 -> {
                // Rethrows if the resume value carries a failure, so a failed or cancelled wait
                // ends the coroutine here.
                ResultChecks.throwOnFailure(current)
                downloader = scope as Downloader
                scope = downloader
                stateIndex = 1
                current = DelayUtils.awaitSize(downloader, false, pass, this)
                // Returning the marker hands control back; the next resume re-enters with
                // stateIndex 1 and the awaited value in result.
                if (current === suspended) {
                    return suspended
                }
            }
            1 -> {
                downloader = scope as Downloader
                ResultChecks.throwOnFailure(current)
            }
            2 -> {
                angle = savedResult
                size = savedSize
                downloader = scope as Downloader
                ResultChecks.throwOnFailure(current)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Labels 0 and 1 both arrive here with the start value in current; label 2 already has it
        // restored from savedSize.
        if (label != 2) {
            size = current as AngleResult
            state.setValue(ElapsedTime(0L))
            angle = null
            scope = downloader
            savedSize = size
            savedResult = angle
            // Locals are saved before awaiting because each resume calls invokeSuspend again with
            // fresh locals.
            stateIndex = 2
            current = downloader.awaitEvent(pass, this)
            if (current === suspended) {
                return suspended
            }
        }

        // Wait until every change of an event is released; its first change gives the end point
        while (true) {
            val event = current as SnapResult
            val changes = event.changes as List<*>
            var index = 0
            // Example: changes [released, pressed] stop at index 1 with angle null, so another
            // event is awaited; [released, released] reach index 2 and take changes[0] as the end
            // point.
            while (true) {
                if (index >= changes.size) {
                    angle = changes[0] as AngleResult
                    break
                }
                if (!ChangeChecks.isReleased(changes[index] as AngleResult)) {
                    break
                }
                index++
            }
            if (angle != null) {
                break
            }
            scope = downloader
            savedSize = size
            savedResult = angle
            stateIndex = 2
            current = downloader.awaitEvent(pass, this)
            if (current === suspended) {
                return suspended
            }
        }

        val delta = ElapsedTime.subtract(angle!!.value, size!!.value)
        state.setValue(ElapsedTime(delta))

        return Unit
    }

    override fun combine(receiver: Any?, completion: Any?): Any? {
        val downloader = receiver as Downloader
        // Each run works on a new collector whose scope is the receiver, so saved state is never
        // shared between runs.
        return (create(completion as ValueBuilder, downloader) as PageSizeCollector).invokeSuspend(Unit)
    }

    // Coroutine state saved across suspension points
    var scope: Any? = null
    var savedResult: AngleResult? = null
    var savedSize: AngleResult? = null
    var stateIndex: Int = 0

    override fun create(builder: ValueBuilder, scope: Any?): ValueBuilder {
        val collector = PageSizeCollector(source, builder)
        collector.scope = scope
        return collector
    }
}
