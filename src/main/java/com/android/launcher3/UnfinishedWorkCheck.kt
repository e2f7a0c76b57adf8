package com.android.launcher3

suspend fun checkUnfinishedWork(fetcher: ResultTransformer, exc: Throwable, delayMinutes: Long): Boolean {
    convert().invoke(UnfinishedWorkConfig.TAG, "Cannot check for unfinished work", exc)
    // Back off by 30 s per attempt, capped at MAX_DELAY.
    AbstractLruCache2.delayMillis(minOf(delayMinutes * 30000, UnfinishedWorkConfig.MAX_DELAY))
    // Always reports true, so the caller retries after the delay instead of giving up.
    return true
}
