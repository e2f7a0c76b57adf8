package com.android.launcher3;

import java.util.ArrayList;

/**
 * The drawer's search listeners (its search bar, AllAppsQsbLayout): the drawer tells them when it
 * is shown, and when it closes, so that a search left open is reset.
 */
public final class AllAppsSearchHost {
    public final ArrayList<AllAppsStateListener> listeners = new ArrayList<>();

    public void addListener(AllAppsStateListener listener) {
        listeners.add(listener);
    }

    public void onShow() {
        for (AllAppsStateListener listener : listeners) {
            listener.onShow();
        }
    }

    public void onReset() {
        for (AllAppsStateListener listener : listeners) {
            listener.onReset();
        }
    }
}
