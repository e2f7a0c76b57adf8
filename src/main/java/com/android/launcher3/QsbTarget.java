package com.android.launcher3;

/**
 * A search bar that Sesame's connect listener (QsbConnectListener) updates: the dock's and the
 * workspace's (HotseatQsbWidget) and the drawer's (AllAppsQsbLayout). Once Sesame connects or
 * drops, the bar reads its Sesame setting again and refreshes its icons.
 */
public interface QsbTarget extends Refreshable {
}
