package com.android.launcher3;

public abstract class Job2ConfigHolder implements Job2 {
    /**
     * Shared default config built once, with the argument 28.
     */
    public static final LauncherConfig DEFAULT_CONFIG = new LauncherConfig(28);
}
