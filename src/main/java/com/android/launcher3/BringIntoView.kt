package com.android.launcher3

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Scrolls until the bounds built from [view], [request] and [target] are visible,
 * queueing the request together with the ones that are still pending.
 */
suspend inline fun bringIntoView(view: BringIntoViewOwner, request: Event2, target: Action) {
    val localList = view.scroller

    val boundsProvider = BoundsProvider(view, request, target)
    // Nothing to do when there are no bounds or they are already visible.
    val targetRect = boundsProvider.computeBounds() ?: return
    val viewport = localList.viewport
    if (localList.overlaps(targetRect, viewport)) return

    suspendCancellableCoroutine<Unit> {
        val newRequest = PendingRequest(boundsProvider, it)
        val queue = localList.requestQueue
        val localRequests = queue.requests

        var handled = false
        // Bounds are recomputed inside the suspension, because the target may have been detached
        // since the first check; with no bounds the call resumes at once instead of queueing.
        val localTarget = boundsProvider.computeBounds() ?: return@suspendCancellableCoroutine it.resume(
            value = Unit
        )

        // Registered before the request joins the queue, so a cancelled caller is taken out of the
        // queue again through this callback.
        it.invokeOnCancellation(QueueCallback(queue, 17, newRequest))

        // Walk the pending requests from the last to the first.
        for (i in (0..localRequests.size - 1).reversed()) {
            val toCompare = localRequests.content[i] as PendingRequest
            val bounds = toCompare.bounds.computeBounds() ?: continue

            val intersection = localTarget.intersect(bounds)

            // The intersection equals the new target only when the existing bounds fully contain
            // it.
            if (intersection == localTarget) {
                // The existing request already covers the new target, so queue the new one after it.
                localRequests.add(i + 1, newRequest)
                handled = true
                break
            } else if (intersection != bounds) {
                // The bounds only partly overlap, so the existing request gets cancelled.
                val cancellationException = CancellationException(
                    "bringIntoView call interrupted " +
                            "by a newer, non-overlapping call"
                )
                for (j in localRequests.size - 1 downTo i) {
                    (localRequests.content[j] as PendingRequest).continuation.cancel(cause = cancellationException)
                }
            }
        }

        // No pending request contains the target, so the new request goes to the front of the
        // queue.
        if (!handled) localRequests.add(0, newRequest)

        // A scroll is started only when none is running; a running scroll picks up the queued
        // request.
        if (!localList.isActive) localList.startScroll()
    }
}
