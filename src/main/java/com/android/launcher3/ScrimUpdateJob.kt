/*
 * Applies every theme the default theme flow emits to the scrim view.
 */
package com.android.launcher3

import kotlinx.coroutines.flow.collect
import projekt.launcher.views.CustomScrimView

suspend fun updateScrim(view: CustomScrimView) =
    ThemeStateHolder.getDefaultTheme().collect(view::applyTheme)
