/*
 * A shared instance with no state. It passes view alpha and visibility changes, unchanged, to
 * LineSpacingHelper.
 */
package com.android.launcher3;

import android.view.View;

public final class ViewAnimationHelper {
    public static final ViewAnimationHelper instance = new ViewAnimationHelper();

    public final void setViewAlpha(View view, int alpha) {
        LineSpacingHelper.setViewAlpha(view, alpha);
    }

    public final void setViewVisibility(View view, int visibility) {
        LineSpacingHelper.setViewVisibility(view, visibility);
    }
}
