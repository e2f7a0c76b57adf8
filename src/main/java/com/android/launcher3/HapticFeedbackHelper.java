/*
 * Turns a requested haptic type into feedback on the held view; only LONG_PRESS and
 * TEXT_HANDLE_MOVE produce feedback, and any other type is ignored.
 */
package com.android.launcher3;

import android.view.HapticFeedbackConstants;

public final class HapticFeedbackHelper {
    public final android.view.View view;

    public HapticFeedbackHelper(android.view.View view) {
        this.view = view;
    }

    public final void performHaptic(int type) {
        boolean isZeroType = true;
        if (type != HapticFeedbackConstants.LONG_PRESS) {
            isZeroType = false;
        }
        // isZeroType is true exactly when type equals LONG_PRESS.
        if (isZeroType) {
            this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        } else if (type == HapticFeedbackConstants.TEXT_HANDLE_MOVE) {
            this.view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
        }
    }
}
