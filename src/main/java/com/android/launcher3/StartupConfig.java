package com.android.launcher3;

/**
 * The startup settings App builds in onCreate and hands to LauncherHelper.applyConfig: the callback
 * the launcher is set up with.
 */
public final class StartupConfig {
    public LauncherCallback callback;

    public final void setCallback(LauncherCallback callback) {
        this.callback = callback;
    }
}
