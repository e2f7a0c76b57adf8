/*
 * Tints the launcher's system bars with each emitted theme mode, collecting only while its
 * lifecycle is at least STARTED.
 */
package com.android.launcher3

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.collect
import androidx.lifecycle.flowWithLifecycle
import projekt.launcher.ProjektLauncher

suspend fun observeLauncherState(launcher: ProjektLauncher) =
    ThemeStateHolder.provideThemeMode()
        .flowWithLifecycle(launcher.lifecycle, Lifecycle.State.STARTED)
        .collect { launcher.tintSystemBars(it) }
