package com.android.launcher3;

/**
 * The launcher's smartspace listener (ProjektLauncher.smartspaceListener), made by the feed-theme
 * controller it belongs to.
 */
public final class SmartspaceListener {
    public final FeedThemeController controller;

    public SmartspaceListener(FeedThemeController controller) {
        this.controller = controller;
    }
}
