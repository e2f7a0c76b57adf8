package com.android.launcher3

// Ticker is Compose's FocusRequester: ComposeContentLambda remembers one, passes it to Modifier.focusRequester
// and to its LaunchedEffect, which runs this.
import androidx.compose.ui.focus.FocusRequester as Ticker

suspend fun delayedTick(ticker: Ticker) {
    // Ticks once, 100 milliseconds after being called.
    kotlinx.coroutines.delay(100L)
    ticker.requestFocus()
}
