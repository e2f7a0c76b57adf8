/*
 * Lets an implementing class receive launcher events through one callback.
 */
package com.android.launcher3;

public interface ActivityCallbacks {
    void onLauncherEvent(LauncherEvent event);
}
