package com.android.launcher3;

/**
 * The callback App puts in its StartupConfig; the mode says which callback it is (App uses 25).
 */
public final class LauncherCallback {
    public final int mode;

    public LauncherCallback(int mode) {
        this.mode = mode;
    }
}
