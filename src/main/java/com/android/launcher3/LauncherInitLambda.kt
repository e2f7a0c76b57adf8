package com.android.launcher3

import projekt.launcher.App
import projekt.launcher.ProjektLauncher
import projekt.launcher.ReloadIconScheduler

suspend fun CoroutineScope3.LauncherInitLambda(launcher: ProjektLauncher) {
    val themeChanges = StageInvoker(ThemeStateHolder.themeStateFlow, 7)
    val pendingPackages = App.pendingPackages
    val settingsChanges = asFlow(LauncherHelper.settingsRepository.END)
    // Combine both sources into one flow and hand every update to the launcher's collector
    val combined = CombinedFlow(
        arrayOf<ChangeFlow>(themeChanges, settingsChanges),
        null,
        CombineTransform(4, null)
    )
    // Conflation drops intermediate updates, so a slow icon reload only sees the latest combined
    // state.
    ConflatedFlow(combined).collect(ReloadIconScheduler(launcher))
}
