/*
 * Passes this owner's scope and the raw elapsed value to a single call and returns its result
 * unchanged.
 */
package com.android.launcher3

import androidx.compose.foundation.gestures.UPvKxtElJsYWfWLV6enzF

private suspend fun ScrollableOwner.longActionCoroutine(elapsed: ElapsedTime): Any? {
    return UPvKxtElJsYWfWLV6enzF.z9DnW73YSIkQ(scope, elapsed.value)
}
