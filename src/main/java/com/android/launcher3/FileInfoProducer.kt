package com.android.launcher3

import androidx.compose.runtime.ProduceStateScope
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app-info sheet's fingerprint row (AppInfoSheetContent's produceState block): the SHA-256 of
 * the app's APK file as hex, read off the main thread on the sheet's scope.
 * INFERENCE: the row is titled "fingerprint" and the block is given only the APK file.
 */
class FileInfoProducer(
    val scope: CoroutineScope,
    val file: File,
    completion: Any?,
) : Combiner {
    @Suppress("UNCHECKED_CAST")
    override fun combine(aPriority: Any?, bPriority: Any?): Any? {
        val state = aPriority as ProduceStateScope<Any?>
        scope.launch(Dispatchers.IO) {
            state.value = sha256(file)
        }
        return Unit
    }

    companion object {
        fun sha256(file: File): String {
            val digest = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            return digest.digest().joinToString("") { "%02x".format(it) }
        }
    }
}
