package com.android.launcher3;

import android.os.Bundle;

/**
 * One entry of the settings navigator's back stack as a destination sees it: the route it was
 * opened with, the registered pattern it matched, its place in the stack and the arguments read
 * from the route ("custom_tabs_content/{index}", "search?highlight={highlight}").
 */
public final class NavBackStackEntry {
    public final String route;
    public final String pattern;
    public final int depth;
    public final Bundle arguments;

    public NavBackStackEntry(String route, String pattern, int depth, Bundle arguments) {
        this.route = route;
        this.pattern = pattern;
        this.depth = depth;
        this.arguments = arguments;
    }

    public final Bundle getArguments() {
        return this.arguments;
    }

    public final String getRoute() {
        return this.route;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NavBackStackEntry)) {
            return false;
        }
        NavBackStackEntry entry = (NavBackStackEntry) other;
        return this.depth == entry.depth && this.route.equals(entry.route);
    }

    @Override
    public int hashCode() {
        return this.route.hashCode() * 31 + this.depth;
    }
}
