package com.android.launcher3;

/**
 * What a ModelTask runs against: the launcher's app-wide state (Launcher3's LauncherAppState),
 * whose context the task's icon cache is taken from.
 */
public final class LauncherModelHost {
    public final AppComponentProvider launcher;

    public LauncherModelHost(AppComponentProvider launcher) {
        this.launcher = launcher;
    }
}
