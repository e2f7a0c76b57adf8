/*
 * Sets a view's transition visibility, using the parent implementation on API 28 and otherwise a
 * direct call that is dropped for good once it turns out to be missing.
 */
package com.android.launcher3;

import android.os.Build;
import android.view.View;

public class TransitionViewUtils extends LegacyViewPositioner {
    /**
     * Shared by all instances; cleared on the first NoSuchMethodError, so later calls skip the
     * attempt and do nothing.
     */
    public static boolean transitionAlphaSupported = true;

    public TransitionViewUtils(int num) {
        super(num);
    }

    @Override
    public void setTransitionVisibility(View view, int newVisibility) {
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, newVisibility);
            return;
        }
        if (transitionAlphaSupported) {
            try {
                ViewTransitionUtils.setTransitionVisibility(view, newVisibility);
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
    }
}
