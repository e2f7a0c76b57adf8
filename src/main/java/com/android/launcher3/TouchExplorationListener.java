/*
 * Refreshes the tracker's cached list of enabled accessibility services whenever touch exploration
 * turns on or off.
 */
package com.android.launcher3;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityTracker target;
    public TouchExplorationListener(AccessibilityTracker tracker) {
        this.target = tracker;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // -1 is FEEDBACK_ALL_MASK, so services of every feedback type are included.
        target.enabledServices = target.accessibilityManager.getEnabledAccessibilityServiceList(-1);
    }
}
