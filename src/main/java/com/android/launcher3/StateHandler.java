package com.android.launcher3;

import android.os.Bundle;

/**
 * A launcher action (the START_ACTION extras: "all_apps", "default_page", "show_overview", ...)
 * on its way to the home activity, as the "launcher.state_handler" binder extra of a HOME intent
 * (a Launcher3 InternalStateHandler): when the launcher gets the intent, it performs the action in
 * its own window, then drops the handler.
 */
public class StateHandler extends StateHandlerBinder {
    public final Bundle extras;

    public StateHandler(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public boolean handleState(Launcher launcher, boolean stateFlag) {
        StartActionIntents.startActionFromBundle(launcher, extras);
        return false;
    }
}
