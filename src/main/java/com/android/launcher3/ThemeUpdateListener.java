package com.android.launcher3;

/**
 * One of the launcher's theme listeners (ProjektLauncher.themeListeners), made by the feed-theme
 * controller it belongs to.
 */
public final class ThemeUpdateListener {
    public final FeedThemeController controller;

    public ThemeUpdateListener(FeedThemeController controller) {
        this.controller = controller;
    }
}
