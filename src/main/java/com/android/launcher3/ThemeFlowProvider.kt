package com.android.launcher3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A launcher colour setting with the theme as its fallback (ThemeStateHolder.getDefaultTheme,
 * getWallpaperColors, ...): for each value of [upstream] (the theme state combined with the
 * setting's preferences) it emits the colour that FlowAlphaTransform picks for [variant] (the
 * custom colour when set, else the theme's).
 */
class ThemeFlowProvider(
    private val upstream: Flow<*>,
    private val prefs: LauncherPreferences2,
    private val variant: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val transform = FlowAlphaTransform(object : ResultTransformer {
            override suspend fun transform(input: Any?) = collector.emit(input)
        }, prefs, variant)
        upstream.collect { transform.transform(it) }
    }
}
