/*
 * Loads this user's launchable activities on the IO dispatcher, copies each into an AppEntry with
 * a new ComponentName and its label as a string, and sorts the entries by lowercased label. The
 * sorted list is written into the Compose state as a LoadedResult and then passed to the optional
 * callback.
 */
package com.android.launcher3

import android.content.ComponentName
import android.content.Context
import android.content.pm.LauncherApps
import android.os.Process
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * filteredAppList's loading effect: the launchable activities of this user, sorted by label, into the state
 * (as a LoadedResult), then handed to onAppsLoaded.
 */
class LoadAppsEffect(
    private val loadedState: MutableState<Any?>,
    private val onAppsLoaded: ((Any?) -> Any?)?,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apps = withContext(Dispatchers.IO) {
            val launcherApps = context.getSystemService(LauncherApps::class.java)
            // If the LauncherApps service is unavailable, orEmpty gives an empty list, so the
            // state still receives an empty LoadedResult.
            launcherApps?.getActivityList(null, Process.myUserHandle()).orEmpty()
                .map { AppEntry(ComponentName(it.componentName.packageName, it.componentName.className), it.label?.toString(), null) }
                .sortedBy { it.label?.lowercase() }
        }
        // This runs after withContext returns, so the state is written on the caller's dispatcher,
        // not on IO.
        loadedState.value = LoadedResult(apps)
        onAppsLoaded?.invoke(apps)
    }
}
