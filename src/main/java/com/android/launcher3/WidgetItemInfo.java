package com.android.launcher3;

/** A log target (Launcher3's LauncherLogProto.Target): the kind of container an item came from. */
public class WidgetItemInfo {
    public int container;
    public int flags;
}
