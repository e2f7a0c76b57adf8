/*
 * Static helper that detaches a global-layout listener from a given ViewTreeObserver, passing the
 * call straight through.
 */
package com.android.launcher3;

import android.view.ViewTreeObserver;

public abstract class LayoutListeners {
    public static void removeListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }
}
