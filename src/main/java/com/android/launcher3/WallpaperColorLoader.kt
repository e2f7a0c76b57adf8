package com.android.launcher3

import androidx.compose.runtime.ProduceStateScope as MutableValue
import androidx.compose.runtime.State as StateHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The producer of the theme page's seed colour list (produceState): the wallpaper's colours for
 * the "wallpaper" mode, else the fixed choices. Java builds it as (state, null continuation).
 */
class WallpaperColorLoader(private val keyFlow: StateHolder<*>) : suspend (MutableValue<List<Int>>) -> Unit {

    constructor(keyFlow: StateHolder<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(keyFlow)

    override suspend fun invoke(scope: MutableValue<List<Int>>) = loadColors(scope)

    suspend fun loadColors(collector: MutableValue<List<Int>>) {
        val value = keyFlow.value
        // Any key other than "wallpaper" gets the fixed three-color list without loading.
        val colors: List<Int> = if (value != "wallpaper") {

            listOf(-644280, -15083948, -13922590)
        } else {
            val enabled = ThemedIconHolder.enabled

            // The flag is switched off while the colors are loaded and put back afterwards.
            ThemedIconHolder.enabled = false

            try {
                val cacheView = ThemedIconHolder.instance!!

                val loaded: List<Int>? = withContext(Dispatchers.Default) {
                    cacheView.wallpaperColors()
                }
                // A null result gives the collector an empty list.
                val result = loaded ?: emptyList()
                result
            } finally {
                // Restored after the load, whether it returns, throws or is cancelled.
                ThemedIconHolder.enabled = enabled
            }
        }
        collector.value = colors
    }
}
