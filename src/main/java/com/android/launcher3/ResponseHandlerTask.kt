/*
 * Reads one response from the Downloader and routes it: a successful response whose flags hit the
 * 0x21 mask and that has no accepted item goes to writeMessageField, and an unsuccessful one goes
 * to writeBoolField.
 */
package com.android.launcher3

class ResponseHandlerTask(
    private val protoDelegate: ProtoDelegate,
    private val filterConfig: FilterConfig,
    private val eventSink: EventSink
) : suspend (Downloader) -> Unit {

    override suspend fun invoke(value: Downloader) {
        val response = readNext(value)

        // Flagged successful responses go to the message writer unless one of their items was accepted
        if (isSuccess(response) && (response.flags and 0x21) != 0) {
            val items = response.items as List<*>
            val size = items.size
            var i = 0
            while (true) {
                // Reaching the end means no item was accepted, which includes an empty list, so
                // the message is written and the method returns.
                if (i >= size) {
                    writeMessageField(value, protoDelegate, filterConfig, response)
                    return
                }
                if ((items[i] as ResponseItem).isAccepted()) {
                    break
                }
                i++
            }
        }

        if (!isSuccess(response)) {
            writeBoolField(value, eventSink, response)
        }
    }
}
