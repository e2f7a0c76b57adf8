package com.android.launcher3

import androidx.compose.runtime.MutableState
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The app-info sheet's file row (AppInfoSheetContent's produceState block) under the name that sheet gives
 * it; its first-commit body is FileSaveCoroutine (the same constructor: the sheet's scope, the file, the
 * continuation), which starts FileMd5Task on the IO dispatcher to publish the file's MD5. This name hands
 * on to it, giving it the produce scope as the MutableValue it reads (as EditSheetContent does).
 */
class FileInfoProducer(
    val scope: CoroutineScope,
    val file: File,
    completion: Any?,
) : Combiner {
    override fun combine(aPriority: Any?, bPriority: Any?): Any? {
        val produceScope = aPriority as CoroutineScope
        val state = MutableValue(aPriority as MutableState<*>, produceScope.coroutineContext)
        return FileSaveCoroutine(scope, file, null).invoke(state, bPriority as Continuation<*>?)
    }
}
