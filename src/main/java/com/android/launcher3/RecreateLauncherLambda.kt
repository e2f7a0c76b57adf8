package com.android.launcher3

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import projekt.launcher.ProjektLauncher

/**
 * Recreate runs only after withContext returns, so the block (LauncherSuspendLambda) on the IO dispatcher
 * finishes first.
 */
suspend fun RecreateLauncherLambda(
    launcher: ProjektLauncher
) = withContext(Dispatchers.IO,
    LauncherSuspendLambda(
        launcher,
        null
    ) as suspend CoroutineScope.() -> Any?
).also { launcher.recreate() }

/** Starts RecreateLauncherLambda on the launcher's lifecycle scope (PreferenceChangeListener). */
fun launchRecreateLauncher(launcher: ProjektLauncher) {
    launcher.lifecycleScope.launch { RecreateLauncherLambda(launcher) }
}
