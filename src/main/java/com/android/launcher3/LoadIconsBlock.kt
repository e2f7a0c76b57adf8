package com.android.launcher3

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The load step of IconPackLoadingTask, which runs it on Dispatchers.Default between clearing the
 * icon files and refreshing the icon cache: parses [packageName] into [iconsHandler] as the chosen
 * pack (init = true: it becomes the current pack and its images, scale, clocks and component
 * mappings are read again). [context] is the task's context, which the block is handed with the
 * handler and the pack's name.
 */
fun loadIconsBlock(
    context: Context,
    iconsHandler: IconsHandler,
    packageName: String
): suspend CoroutineScope.() -> Unit = {
    iconsHandler.loadIconPack(packageName, true)
}
