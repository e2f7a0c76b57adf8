/*
 * Animates the controller's offset back to zero, clears the helper flag, then runs the action.
 */
package com.android.launcher3

suspend fun ResetStateAndRunContinuation(controller: ScrollCaptureController, action: Runnable) {
    val animator = controller.offsetAnimator
    animator.animateBy(0.0f - animator.offset)
    controller.helper.defaultValue.value = false
    action.run()
}
