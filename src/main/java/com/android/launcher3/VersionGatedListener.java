/*
 * On each update, asks the owner's overlay manager to refresh, but only when it has an overlay
 * view and its static apiLevel is at least 7; the passed metrics are ignored.
 */
package com.android.launcher3;

public final class VersionGatedListener implements ModelCallback {
    public final FeedThemeController owner;

    public VersionGatedListener(FeedThemeController feedThemeController) {
        this.owner = feedThemeController;
    }

    @Override
    public final void onUpdate(DeviceProfile layoutMetrics) {
        OverlayManager overlayManager = (OverlayManager) this.owner.overlayManager;
        if (overlayManager.overlayView != null) {
            if (OverlayManager.apiLevel >= 7) {
                overlayManager.refresh();
            }
        }
    }
}
