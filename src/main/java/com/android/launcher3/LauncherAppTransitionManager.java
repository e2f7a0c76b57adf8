package com.android.launcher3;

import android.app.ActivityOptions;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * How the launcher's starts animate (Launcher3's LauncherAppTransitionManager without the
 * recents-driven transitions): the started activity is revealed from the view, from its icon's
 * bounds when the view is an icon.
 */
public final class LauncherAppTransitionManager {
    public LauncherAppTransitionManager() {
    }

    /** Options that reveal the started activity from the view; null without a view. */
    public static ActivityOptions getActivityLaunchOptions(BaseLauncherActivity activity, View v) {
        if (v == null) {
            return null;
        }
        int left = 0;
        int top = 0;
        int width = v.getMeasuredWidth();
        int height = v.getMeasuredHeight();
        if (v instanceof BubbleTextView) {
            Drawable icon = ((BubbleTextView) v).mIcon;
            if (icon != null) {
                Rect bounds = icon.getBounds();
                left = (width - bounds.width()) / 2;
                top = v.getPaddingTop();
                width = bounds.width();
                height = bounds.height();
            }
        }
        return ApiCompatKt.makeClipRevealOptionsRect(v, left, top, width, height);
    }
}
