package com.android.launcher3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import projekt.launcher.ProjektLauncher

/**
 * Recreate runs only after withContext returns, so the block (LauncherSuspendLambda) on the IO dispatcher
 * finishes first.
 */
private suspend fun RecreateLauncherLambda(
    launcher: ProjektLauncher
) = withContext(Dispatchers.IO,
    LauncherSuspendLambda(
        launcher,
        null
    ) as suspend CoroutineScope.() -> Any?
).also { launcher.recreate() }

/**
 * The suspend block that PreferenceChangeListener launches on the launcher's lifecycle scope; it runs
 * the function above. The continuation is the compiled lambda's completion slot (null there: the
 * launch gives its own).
 */
class RecreateLauncherLambda(
    private val launcher: ProjektLauncher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RecreateLauncherLambda(launcher)
    }
}
