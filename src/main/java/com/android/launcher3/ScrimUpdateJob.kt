package com.android.launcher3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import projekt.launcher.views.CustomScrimView

/**
 * Suspends for as long as defaultTheme emits, applying each theme to the view.
 */
suspend fun updateScrim(view: CustomScrimView) =
    ThemeStateHolder.getDefaultTheme().collect(view::applyTheme)

/**
 * Runs updateScrim while the scrim is attached (the scope lives from attach to detach; the first
 * commit's CustomScrimView launches it as ScrimUpdateJob).
 */
fun launchScrimUpdate(scope: CoroutineScope, view: CustomScrimView): Job = scope.launch {
    updateScrim(view)
}
