package com.android.launcher3;

import androidx.activity.OnBackPressedCallback;

/**
 * Back on the home screen: from any other state (all apps, overview, a drag) the launcher returns
 * to its default state; in the default state back does nothing, as the home screen is the bottom.
 */
public final class LauncherBackCallback extends OnBackPressedCallback {
    public final Launcher launcher;

    public LauncherBackCallback(Launcher launcher) {
        super(true);
        this.launcher = launcher;
    }

    @Override
    public void handleOnBackPressed() {
        if (!launcher.isInState(LauncherStates.DEFAULT_STATE)) {
            launcher.stateManager.goToState(LauncherStates.DEFAULT_STATE);
        }
    }
}
