package com.android.launcher3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The colours of a folder cover's indicator (ThemeStateHolder.getThemeColorsAt / getThemeColors):
 * for each value of [upstream] (the theme state with the themed-icons and badge-colour settings)
 * it emits what DelayedRandomFlow works out from [color]: [mode] 0 the background, 1 the
 * foreground drawn on it.
 */
class ThemeColorProvider(
    private val upstream: Flow<*>,
    private val prefs: LauncherPreferences2,
    private val color: Int,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val transform = DelayedRandomFlow(object : ResultTransformer {
            override suspend fun transform(input: Any?) = collector.emit(input)
        }, prefs, color, mode)
        upstream.collect { transform.transform(it) }
    }
}
