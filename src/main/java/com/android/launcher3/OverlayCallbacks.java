package com.android.launcher3;

/**
 * The launcher side of the feed overlay's scroll callbacks (Launcher3's LauncherOverlayCallbacks,
 * held by LauncherHost2.overlayCallbacks): the launcher whose workspace follows the feed's scroll.
 */
public final class OverlayCallbacks {
    public final Launcher handler;

    public OverlayCallbacks(Launcher handler) {
        this.handler = handler;
    }
}
