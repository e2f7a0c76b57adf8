package com.android.launcher3;

import projekt.launcher.ProjektLauncher;

/** StateAnimationListener2's start value of the overlay fade animators: the feed overlay's current progress. */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static OverlayController getStateProgress(ProjektLauncher launcher) {
        return OverlayController.get(launcher);
    }
}
