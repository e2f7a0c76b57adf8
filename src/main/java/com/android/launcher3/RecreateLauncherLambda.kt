package com.android.launcher3

import kotlinx.coroutines.withContext
import projekt.launcher.ProjektLauncher

/**
 * Recreate runs only after withContext returns, so the block on LauncherDispatchers.dispatcher
 * finishes first.
 */
private suspend fun RecreateLauncherLambda(
    launcher: ProjektLauncher
) = withContext(LauncherDispatchers.dispatcher,
    LauncherSuspendLambda(
        launcher,
        null
    )
).also { launcher.recreate() }
