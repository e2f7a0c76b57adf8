/*
 * Static pass-throughs that forward each call unchanged to one method or constant of
 * VelocityTracker, ViewConfiguration or AccessibilityNodeInfo, with no checks or caching, so a
 * null tracker, configuration or node throws NullPointerException.
 */
package com.android.launcher3;

import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityHelper {
    public static float getVelocityOnAxis(final VelocityTracker velocityTracker, final int axis) {
        return velocityTracker.getAxisVelocity(axis);
    }

    public static CharSequence getContainerTitle(final AccessibilityNodeInfo info) {
        return info.getContainerTitle();
    }

    /**
     * The device, source and axis arguments pick the input device and motion axis whose scaled
     * fling limit is returned.
     */
    public static int getMaximumFlingVelocity(final ViewConfiguration configuration, final int device, final int source, final int axis) {
        return configuration.getScaledMaximumFlingVelocity(device, source, axis);
    }

    public static int getMinimumFlingVelocity(final ViewConfiguration configuration, final int device, final int source, final int axis) {
        return configuration.getScaledMinimumFlingVelocity(device, source, axis);
    }

    public static boolean isDataSensitive(final AccessibilityNodeInfo info) {
        return info.isAccessibilityDataSensitive();
    }

    /**
     * Writes the bounds into the caller's rect rather than returning a new one, so rect must not
     * be null.
     */
    public static void getBoundsInWindow(final AccessibilityNodeInfo info, final Rect rect) {
        info.getBoundsInWindow(rect);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
