/*
 * Wraps awaitCapture as a coroutine block, so that launching it waits on the given controller and
 * session.
 */
package com.android.launcher3

import kotlinx.coroutines.CoroutineScope

class ScrollCaptureCoroutine(
	val controller: CaptureController,
	val session: CaptureSession,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// awaitCapture never returns normally.
		awaitCapture(
			controller,
			session
		)
	}
}
