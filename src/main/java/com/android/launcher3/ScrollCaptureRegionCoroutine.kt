/*
 * Runs as a coroutine block: the region is copied edge by edge into a CaptureRegion and captured
 * through the controller within the session. The result is then converted back with toRect.
 */
package com.android.launcher3

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope

// Captures the requested area and hands the captured bounds to the callback.
class ScrollCaptureRegionCoroutine(
	val controller: ScrollCaptureController,
	val session: ScrollCaptureSession,
	val region: Rect,
	val callback: Consumer<Rect?>,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val screenRegion = CaptureRegion(
			region.left,
			region.top,
			region.right,
			region.bottom
		)

		val captured = controller.capture(session, screenRegion)

		// The callback runs directly in whatever context this block was launched in.
		callback.accept(captured.toRect())
	}
}
