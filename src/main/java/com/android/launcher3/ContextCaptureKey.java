package com.android.launcher3;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The settings screens' navigator: a back stack of routes kept as snapshot state, so the screen
 * that shows the top route recomposes when a route is opened or closed.
 */
public class ContextCaptureKey {
    public final SnapshotStateList<String> backStack = new SnapshotStateList<>();
    /** The route graph of the host that shows this navigator (IconResourceBar.TopBar sets it). */
    public NavGraphBuilder graph;
    /**
     * The top route's back-stack entry (its arguments read from the route), null until a host shows the
     * navigator; reading it observes the back stack.
     */
    public final State<NavBackStackEntry> currentEntry = new State<NavBackStackEntry>() {
        @Override
        public NavBackStackEntry getValue() {
            String route = getCurrentRoute();
            return graph == null || route == null ? null : graph.entryFor(route, backStack.size());
        }
    };

    public ContextCaptureKey(String startRoute) {
        this.backStack.add(startRoute);
    }

    public static void navigate(ContextCaptureKey navigator, String route) {
        navigator.backStack.add(route);
    }

    public final String getCurrentRoute() {
        return this.backStack.isEmpty() ? null : this.backStack.get(this.backStack.size() - 1);
    }

    /** Leaves the current route; false when only the start route is left. */
    public final boolean close() {
        if (this.backStack.size() <= 1) {
            return false;
        }
        this.backStack.remove(this.backStack.size() - 1);
        return true;
    }
}
