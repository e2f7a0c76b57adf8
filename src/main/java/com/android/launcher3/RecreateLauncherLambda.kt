package com.android.launcher3

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import projekt.launcher.ProjektLauncher

/**
 * Recreate runs only after withContext returns, so the icon refresh on the IO dispatcher
 * finishes first.
 */
suspend fun RecreateLauncherLambda(
    launcher: ProjektLauncher
) = withContext<Unit>(Dispatchers.IO) {
    // The icon cache is cleared before the pack is applied again, so no old icon is reused.
    IconsHandler.refreshIconCache(null)
    AppComponentProvider.getInstance()?.getIconsHandler()
        ?.setIconPack(LauncherHelper.getPrefsHolder().getIconPack(), false)
}.also { launcher.recreate() }

/** Starts RecreateLauncherLambda on the launcher's lifecycle scope (PreferenceChangeListener). */
fun launchRecreateLauncher(launcher: ProjektLauncher) {
    launcher.lifecycleScope.launch { RecreateLauncherLambda(launcher) }
}
