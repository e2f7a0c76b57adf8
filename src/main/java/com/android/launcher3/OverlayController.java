package com.android.launcher3;

import projekt.launcher.ProjektLauncher;

/**
 * The feed overlay's launcher side (Launcher3's LauncherOverlayManager), as LauncherSupplier kinds 4/5 and
 * StateAnimationListener2 use it: whether the feed is connected, and how far it is shown (0 hidden, 1 shown:
 * LauncherHost2.scrollProgress, the value GestureUtils' google_page reads). It reads the launcher's
 * FeedThemeController, whose overlayManager (the feed client) and outputMatrix (LauncherHost2) the feed sets.
 */
public final class OverlayController {
    public final FeedThemeController feed;

    private OverlayController(FeedThemeController feed) {
        this.feed = feed;
    }

    public static OverlayController get(ProjektLauncher launcher) {
        return new OverlayController(launcher.getStateCallback());
    }

    /** The feed client is bound to the overlay service. */
    public boolean isEnabled() {
        OverlayManager manager = (OverlayManager) feed.overlayManager;
        return manager != null && manager.binder != null;
    }

    private LauncherHost2 host() {
        return feed.outputMatrix instanceof LauncherHost2 ? (LauncherHost2) feed.outputMatrix : null;
    }

    public float getProgress() {
        LauncherHost2 host = host();
        return host == null ? 0f : host.scrollProgress;
    }

    /** Moves the feed to the given progress and tells the overlay service (ILauncherOverlay onScroll). */
    public void setProgress(float progress) {
        LauncherHost2 host = host();
        if (host == null) {
            return;
        }
        host.scrollProgress = progress;
        if (host.overlayClient != null) {
            host.notifyOverlayScroll(progress);
        }
    }
}
