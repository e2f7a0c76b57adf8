package com.android.launcher3;

import android.animation.ValueAnimator;

import projekt.launcher.ProjektLauncher;

/**
 * Update listener of the feed overlay's fade animators (LauncherSupplier kind 4: mode 0, fade out; kind 5: mode 1,
 * fade in): moves the overlay to the animated progress, and tells the overlay service once it is fully hidden
 * (mode 0) or fully shown (mode 1).
 */
public final class OverlayFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final OverlayController controller;
    public final ProjektLauncher launcher;
    public final int mode;

    public OverlayFadeListener(OverlayController controller, ProjektLauncher launcher, int mode) {
        this.controller = controller;
        this.launcher = launcher;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        controller.setProgress(progress);
        Object host = controller.feed.outputMatrix;
        if (!(host instanceof LauncherHost2) || ((LauncherHost2) host).overlayClient == null) {
            return;
        }
        if (mode == 0 && progress == 0f) {
            ((LauncherHost2) host).notifyOverlayHidden();
        } else if (mode == 1 && progress == 1f) {
            ((LauncherHost2) host).notifyOverlayShown();
        }
    }
}
