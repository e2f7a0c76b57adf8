package com.android.launcher3;

/**
 * A view that follows the ends of the launcher's state changes (Launcher3's
 * LauncherStateManager.StateListener): StateManager keeps them in animatedItems and
 * AccessibilityAnimatorListener tells each of them that a change ended. The drawer's scrim
 * (AllAppsButton) is one.
 */
public interface AnimatedItem {
}
