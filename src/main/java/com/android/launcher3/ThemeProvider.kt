package com.android.launcher3

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The surface colour at an elevation (ThemeStateHolder.createThemeProvider /
 * createPreferenceState): for each theme state of [upstream] it emits the colour ElevationSetter
 * works out in [context], raised when [enabled]. [mode] 0 and 1 (the two callers) differ in no
 * other way the tree shows.
 */
class ThemeProvider(
    private val upstream: Flow<*>,
    private val enabled: Boolean,
    private val context: Context,
    val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val transform = ElevationSetter(object : ResultTransformer {
            override suspend fun transform(input: Any?) = collector.emit(input)
        }, enabled, context)
        upstream.collect { transform.transform(it) }
    }
}
