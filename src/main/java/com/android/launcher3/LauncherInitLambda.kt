/*
 * Reloads launcher icons through ReloadIconScheduler whenever the theme state or the themed-icons
 * preference emits.
 */
package com.android.launcher3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import projekt.launcher.App
import projekt.launcher.ProjektLauncher
import projekt.launcher.ReloadIconScheduler

suspend fun CoroutineScope.LauncherInitLambda(launcher: ProjektLauncher) {
    val themeChanges = StageInvoker(ThemeStateHolder.themeStateFlow, 7)
    val pendingPackages = App.pendingPackages
    val settingsChanges = PreferenceFlows.asFlow(LauncherHelper.getLauncherPreferences2().themedIcons)
    // Combine both sources into one flow and hand every update to the launcher's collector
    val combined = combine(
        themeChanges as Flow<Any?>,
        settingsChanges
    ) { _, themedIcons -> themedIcons as Boolean }
    val scheduler = ReloadIconScheduler(launcher)
    // conflate lets a slow transform skip straight to the newest value. collect suspends until the
    // scope is cancelled.
    combined.conflate().collect { scheduler.transform(it) }
}
