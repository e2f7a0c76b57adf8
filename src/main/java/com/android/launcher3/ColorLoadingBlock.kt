package com.android.launcher3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The colour holder's IO block (ThemedIconHolder.loadIcons runs it with withContext on the IO
 * dispatcher): the wallpaper's colours, read through the holder as the theme page's
 * WallpaperColorLoader reads them. Java-style callers pass a null continuation.
 */
class ColorLoadingBlock(
    private val holder: ThemedIconHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<Int>? {
    override suspend fun invoke(scope: CoroutineScope): List<Int>? = holder.wallpaperColors()
}
