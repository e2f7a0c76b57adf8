package com.android.launcher3

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/** The settings search page's start effect: moves the focus into the search field once the page is shown. */
class RequestFocusEffect(private val focusRequester: FocusRequester, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
