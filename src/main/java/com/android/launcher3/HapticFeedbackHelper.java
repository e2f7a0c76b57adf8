package com.android.launcher3;

public final class HapticFeedbackHelper {
    public final android.view.View view;

    public HapticFeedbackHelper(android.view.View view) {
        this.view = view;
    }

    /**
     * Only types 0 and 9 produce feedback; every other value is ignored.
     */
    public final void performHaptic(int type) {
        boolean isZeroType = true;
        if (type != 0) {
            isZeroType = false;
        }
        if (isZeroType) {
            this.view.performHapticFeedback(0);
        } else if (type == 9) {
            this.view.performHapticFeedback(9);
        }
    }
}
