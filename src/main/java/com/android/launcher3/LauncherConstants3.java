package com.android.launcher3;

public abstract class LauncherConstants3 {
    public static final int MODE_NONE;

    static {
        // MODE_NONE is assigned before DisplayConstants is loaded.
        MODE_NONE = 0;
        // reading the value loads DisplayConstants
        float defaultSize = DisplayConstants.DEFAULT_SIZE;
    }
}
