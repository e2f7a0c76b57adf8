package com.android.launcher3

import java.util.Collections

class PreferencesSnapshotCollector(private val upstream: Combiner) {
    // Copies the preferences into a new mutable instance and hands it on before returning it.
    suspend operator fun invoke(prefs: FlowValue): FlowValue {
        val immutablePrefs = Collections.unmodifiableMap(prefs.preferencesMap)
        // The combiner receives the same instance that is returned, so any changes it makes are
        // visible to the caller.
        return FlowValue(
            preferencesMap = immutablePrefs.toMutableMap(),
            useDefaults = false).also {  upstream.combine(it) }
    }
}
