package com.android.launcher3

suspend fun RotationAnimationCoroutine(downloader: Downloader, callback: ValueHandler) {
    val gt = PressDetector.awaitPress(downloader, 3) as AngleResult
    val y = OffsetUtil.yOf(gt.position)

    // Low 32 bits of the packed value
    val height = (downloader.area.packedValue and 0xFFFFFFFFL).toInt().toFloat()
    // Map the clamped position onto a reversed 0..360 degree range
    val degrees = 360.0f - (360.0f * Interpolator2.clamp(y, 0.0f, height) / height)

    // Reports the initial angle before pointer tracking starts delivering updates.
    callback.invoke(java.lang.Float.valueOf(degrees))

    val jhv = ProgressRunnable(callback, downloader, 1)

    PointerTracking.follow(downloader, gt.id, jhv)
}
