/*
 * Runs the task on the main thread and branches on what comes back. With a result, it closes it,
 * launches the handler notification in the request scope and passes the angle to the success
 * callback. Otherwise, it launches the other notification and passes the angle held in the source
 * to the error callback, if there is one.
 */
package com.android.launcher3

class RequestResultHandler(private val request: CoroutineScope3,
                           private val successCallback: Callback,
                           private val errorCallback: Callback?,
                           private val source: ValueHolder6,
                           private val handler: RequestHandler
) {
    suspend operator fun invoke(task: ResultTask): Any? {
        // The cast accepts null, which selects the error branch; any other value that is not an
        // AngleResult throws.
        val animAvailabilityResult = runOn(task, ExecutionThread.Main) as AngleResult?
        return if (animAvailabilityResult != null) {
            animAvailabilityResult.close()
            request.launch(block = { handler.notifyHandler() })
            successCallback.onResult(LongHolder(animAvailabilityResult.angle))
            Unit
        }
        else {
            request.launch(block = { handler.notifyHandlerWithResult() })
            // Without an error callback the result is null instead of Unit
            if (errorCallback != null) {
                errorCallback.onResult(LongHolder((source.value as AngleResult).angle))
                Unit
            } else {
                null
            }
        }
    }
}
