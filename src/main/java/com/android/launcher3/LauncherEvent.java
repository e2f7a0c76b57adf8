package com.android.launcher3;

/**
 * One logged launcher event: the items it acted on and the items it came from.
 */
public class LauncherEvent {
    public ItemInfo[] targets;
    public ItemInfo[] srcTargets;
}
