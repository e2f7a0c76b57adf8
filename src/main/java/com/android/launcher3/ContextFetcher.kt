package com.android.launcher3

import android.content.ComponentName
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The notification-dots access status as a flow block (IconographySettingsKt): sends the status
 * now and again whenever the system's dot setting or the enabled notification listeners change.
 * SYSTEM_DISABLED when the system turns dots off, else ON when the launcher's notification
 * listener is enabled, else NOT_LISTENED.
 */
class ContextFetcher(private val context: Context, completion: Continuation<*>?) :
    suspend (ProducerScope<ListenerStatus>) -> Unit {

    private fun status(): ListenerStatus {
        val resolver = context.contentResolver
        if (Settings.Secure.getInt(resolver, BADGING, 1) != 1) {
            return ListenerStatus.SYSTEM_DISABLED
        }
        val listener = ComponentName(context.packageName, LISTENER).flattenToString()
        val enabled = Settings.Secure.getString(resolver, LISTENERS)
        return if (enabled != null && enabled.split(':').contains(listener)) ListenerStatus.ON else ListenerStatus.NOT_LISTENED
    }

    override suspend fun invoke(scope: ProducerScope<ListenerStatus>) {
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                scope.trySend(status())
            }
        }
        val resolver = context.contentResolver
        resolver.registerContentObserver(Settings.Secure.getUriFor(BADGING), false, observer)
        resolver.registerContentObserver(Settings.Secure.getUriFor(LISTENERS), false, observer)
        scope.send(status())
        scope.awaitClose { resolver.unregisterContentObserver(observer) }
    }

    companion object {
        private const val BADGING = "notification_badging"
        private const val LISTENERS = "enabled_notification_listeners"
        private const val LISTENER = "com.android.launcher3.notification.NotificationListener"
    }
}
