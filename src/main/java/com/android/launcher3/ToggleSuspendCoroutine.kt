/*
 * Passes value to mutableState.transform and returns when that call finishes.
 */
package com.android.launcher3

suspend inline fun toggleSuspend(mutableState: ResultTransformer, index: Int, value: Boolean) {
    mutableState.transform(value)
}
