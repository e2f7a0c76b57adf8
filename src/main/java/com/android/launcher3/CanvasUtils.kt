/*
 * Converts drawing sinks back into platform Canvas objects and keeps one reusable Canvas.
 */
package com.android.launcher3

import android.graphics.Canvas

object CanvasUtils {

    @JvmField
    val sharedCanvas: Canvas = Canvas()

    /**
     * Throws ClassCastException for any sink that is not an AndroidCanvasWrapper.
     */
    @JvmStatic
    fun asAndroidCanvas(canvas: DrawCommandSink): Canvas =
        (canvas as AndroidCanvasWrapper).canvas
}
