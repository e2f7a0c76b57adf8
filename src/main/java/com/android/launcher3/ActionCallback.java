/*
 * Receives an event carrying an animator and session data, or a cancellation.
 */
package com.android.launcher3;

public interface ActionCallback {
    void onEvent(RevealAnimator animator, BindSession data);

    void onCancel();
}
