package com.android.launcher3

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A setting as a flow: the current value first, then the value again on every change of its key
 * (FontHelper.asFlow / PreferenceFlows.asFlow in the callers).
 */
object PreferenceFlows {
    // SharedPreferences keeps its listeners weakly: held here while their flow is collected, or a GC drops them.
    private val listening = java.util.Collections.synchronizedSet(HashSet<Any>())

    @JvmStatic
    fun asFlow(preference: MutablePreference<*>): Flow<Any?> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == preference.key) trySend(preference.get())
        }
        listening.add(listener)
        preference.preferences.registerOnSharedPreferenceChangeListener(listener)
        trySend(preference.get())
        awaitClose {
            preference.preferences.unregisterOnSharedPreferenceChangeListener(listener)
            listening.remove(listener)
        }
    }
}
