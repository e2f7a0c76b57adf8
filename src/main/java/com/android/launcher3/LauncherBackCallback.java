package com.android.launcher3;

import androidx.activity.OnBackPressedCallback;

/**
 * Back on the home screen: from any other state (all apps, overview, a drag) the launcher returns
 * to its default state; in the default state back runs the action of the "back" gesture setting
 * ("pref_back_down_action", "" = none), as the other gestures run theirs.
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
        } else {
            // (an inference: the gestures page's back row writes this key, and only here does back reach the home screen)
            String action = (String) LauncherHelper.getLauncherPreferences2().backDownAction.get();
            GestureUtilsKt.performGestureAction(launcher, action, false, null, false);
        }
    }
}
