/*
 * Callback contract for lifecycle events. Start, pause, stop and cancel take no arguments, while
 * bind, add-child, remove and swap receive the settings holders, layout pieces or bounds involved
 * in that event.
 */
package com.android.launcher3;

public interface LifecycleCallbacks {
    void onAddChild(LauncherSettingsHolder launcherSettings, ImeOptions imeOptions, LaunchInfo launchInfo, ChildOptions childOptions);

    void onBind(LauncherSettingsHolder launcherSettings, RangeProvider rangeProvider, TextLayout textLayout, Drawer drawer, BoundsRect boundsRect, BoundsRect boundsRect2);

    void onCancel();

    void onPause();

    void onRemove(BoundsRect boundsRect);

    void onStart();

    void onStop();

    void onSwap(LauncherSettingsHolder launcherSettings, LauncherSettingsHolder launcherSettings2);
}
