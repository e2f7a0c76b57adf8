package com.android.launcher3

/**
 * Frame callbacks merged under one class by kind. Kind 0, the one FloatAnimationLambda creates, is the
 * callback Compose's inline withFrameMillis hands to MonotonicFrameClock.withFrameNanos: it passes the
 * frame time on in milliseconds (inferred from that inlining; no file shows a body).
 */
class FrameCallbackAdapter(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val onFrame: (Long) -> Unit
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = onFrame(frameTimeNanos / 1_000_000L)
}
