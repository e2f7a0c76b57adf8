@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.launcher3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

/**
 * The blocking half of PackageObserverRegistry.sendValue (kotlinx trySendBlocking): run inside runBlocking once the
 * channel refused the non-blocking send; it suspends in send and answers success, or closed with the failure.
 */
class BlockingSendBlock(private val channel: SendChannel<Any?>, private val element: Any?, completion: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = runCatching { channel.send(element) }
        return if (result.isSuccess) ChannelResult.success(Unit) else ChannelResult.closed<Unit>(result.exceptionOrNull())
    }
}
