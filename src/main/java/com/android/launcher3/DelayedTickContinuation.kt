package com.android.launcher3

suspend fun delayedTick(ticker: Ticker) {
    // Ticks once, 100 milliseconds after being called.
    kotlinx.coroutines.delay(100L)
    ticker.tick()
}
