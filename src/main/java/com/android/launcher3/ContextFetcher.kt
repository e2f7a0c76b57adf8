package com.android.launcher3

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The notification-dots access status as a flow block (IconographySettingsKt): the first commit's
 * NotificationListenerObserver sends the status now and again whenever the system's dot setting or
 * the enabled notification listeners change (SYSTEM_DISABLED when the system turns dots off, else
 * ON when the launcher's notification listener is enabled, else NOT_LISTENED), until the flow's
 * collector goes.
 */
class ContextFetcher(private val context: Context, completion: Continuation<*>?) :
    suspend (ProducerScope<ListenerStatus>) -> Unit {

    // INFERENCE: no first-commit body shows this block; the observer it drives is the first commit's.
    override suspend fun invoke(scope: ProducerScope<ListenerStatus>) {
        val observer = NotificationListenerObserver(context, scope, context.contentResolver)
        observer.registerSettings("enabled_notification_listeners")
        scope.awaitClose { observer.unregister() }
    }
}
