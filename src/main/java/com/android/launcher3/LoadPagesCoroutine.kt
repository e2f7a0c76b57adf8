/*
 * Loads a page as a resumable two-step state machine keyed on label: the first step picks and
 * prepares pages, then collects an event source into a progress handler, and the second step
 * finishes the picked page. Collection may suspend, so the page is kept in result across the
 * resume. The loading flag is cleared on completion and on cancellation.
 */
package com.android.launcher3

import java.util.concurrent.CancellationException

class LoadPagesCoroutine(val controller: PageController, val progress: PositionProvider,
                         val pagesState: StateHolder2, val loadingFlag: StateHolder2, continuation: ValueBuilder<*>?) :
    ResumableBlock(2, continuation), ValueCombiner {
    /**
     * Holds the event-source receiver before the first step and the picked page after it.
     */
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(outcome: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val page: PageEntry
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            page = result as PageEntry
            try {
                Intrinsics2.check(outcome)
            } catch (e: CancellationException) {
                loadingFlag.value = false
                // Cancellation returns here without calling finishPage.
                return Unit
            }
        } else {
            Intrinsics2.check(outcome)
            val source = result as EventSource
            progress.setValue(0f)
            // The !! throws if pickEntry yields null.
            page = (CollectionUtils.pickEntry(pagesState.value as List<*>) as PageEntry?)!!
            controller.preparePage(page)
            // Index size - 2 is the next-to-last page, so a list with fewer than two entries
            // throws here.
            controller.preparePage((pagesState.value as List<*>)[(pagesState.value as List<*>).size - 2] as PageEntry)
            try {
                val handler = ProgressHandler(loadingFlag, 4, progress)
                // Saved before collecting so that resumption at label 1 can read the page back.
                result = page
                label = 1
                if (source.collectInto(handler, this) === suspended) {
                    return suspended
                }
            } catch (e: CancellationException) {
                loadingFlag.value = false
                return Unit
            }
        }
        try {
            loadingFlag.value = false
            controller.finishPage(page, false)
        } catch (e: CancellationException) {
            loadingFlag.value = false
        }
        return Unit
    }

    override fun combine(receiver: Any?, completion: Any?): Any? {
        val source = receiver as EventSource
        return (create(completion as ValueBuilder<*>, source) as LoadPagesCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: ValueBuilder<*>, receiver: Any?): ValueBuilder<*> {
        val pages = pagesState
        val coroutine = LoadPagesCoroutine(controller, progress, pages, loadingFlag, completion)
        coroutine.result = receiver
        return coroutine
    }
}
