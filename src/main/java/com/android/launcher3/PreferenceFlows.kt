package com.android.launcher3

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A setting as a flow: the current value first, then the value again on every change of its key
 * (FontHelper.asFlow / PreferenceFlows.asFlow in the callers). The settings store's own
 * SharedPreferences listener, held by the store, calls the setting's listeners.
 */
object PreferenceFlows {
    @JvmStatic
    fun asFlow(preference: MutablePreference<*>): Flow<Any?> = callbackFlow {
        val listener: (Any?) -> Unit = { trySend(preference.get()) }
        preference.addListener(listener)
        trySend(preference.get())
        awaitClose { preference.removeListener(listener) }
    }
}
