/*
 * Clears the exporter on the IO dispatcher, then, once that finishes, sets its enabled flag false.
 */
package com.android.launcher3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearFlag(exporter: SessionStatsExporter) {
    withContext(Dispatchers.IO) {
        exporter.clear()
    }
    exporter.enabledFlag.value = false
}
