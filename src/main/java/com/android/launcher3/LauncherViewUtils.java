/*
 * Static wrappers over platform view calls. The scroll velocity wrapper swallows LinkageError, so
 * a runtime without that NestedScrollView method skips the call instead of failing.
 */
package com.android.launcher3;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class LauncherViewUtils {
    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean z) {
        editorInfo.setStylusHandwritingEnabled(z);
    }

    public static void setScrollVelocity(NestedScrollView nestedScrollView, float f) {
        try {
            nestedScrollView.setFrameContentVelocity(f);
        } catch (LinkageError ignored) {
            // The method may be missing at runtime.
        }
    }
}
