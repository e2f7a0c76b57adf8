/*
 * Streams the global animator duration scale: it registers the observer for the URI, waits on the
 * update channel, and on each signal re-reads the setting (1.0 when unset) and emits it,
 * unregistering the observer however the loop ends.
 */
package com.android.launcher3

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

suspend fun ValueCollector<Float>.AnimatorScaleObserverCoroutine(
    resolver: ContentResolver,
    uri: Uri,
    observer: SettingsObserver,
    updates: UpdateChannel,
    context: Context
) {
    resolver.registerContentObserver(uri, false, observer)
    try {
        val iterator = UpdateIterator(updates)

        // Re-read the animator duration scale on every change signal.
        while (iterator.hasNext()) {
            iterator.next()
            val scale = Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1.0f
            )
            emit(scale)
        }
    } finally {
        // Runs when the loop finishes, when emit throws and when the coroutine is cancelled, so
        // registration is undone each time.
        resolver.unregisterContentObserver(observer)
    }
}
