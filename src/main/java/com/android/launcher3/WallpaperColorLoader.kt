package com.android.launcher3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperColorLoader(private val keyFlow: StateHolder) {

    suspend fun loadColors(collector: MutableValue<List<Int>>) {
        val value = keyFlow.value
        // Any key other than "wallpaper" gets the fixed three-color list without loading.
        val colors: List<Int> = if (value != "wallpaper") {

            listOf(-644280, -15083948, -13922590)
        } else {
            val enabled = ThemedIconHolder.isEnabled

            // The flag is switched off while the colors are loaded and put back afterwards.
            ThemedIconHolder.isEnabled = false

            val cacheView = CacheConfig.get()

            val loaded: List<Int>? = withContext(Dispatchers.Default) {
                cacheView.wallpaperColors()
            }
            // A null result gives the collector an empty list.
            val result = loaded ?: emptyList()
            // Restored only after the load returns; an exception or cancellation in withContext
            // skips this line.
            ThemedIconHolder.isEnabled = enabled
            result
        }
        collector.value = colors
    }
}
