/*
 * Builds a MutableValue from the delegate and the scope's current value, then passes it to action.
 */
package com.android.launcher3

suspend inline fun action(flow: CoroutineScope3, action: suspend (MutableValue) -> Unit, accessibilityDelegate: StateHolder) {
    action(
        MutableValue(
            accessibilityDelegate,
            flow.getValue()
        )
    )
}
