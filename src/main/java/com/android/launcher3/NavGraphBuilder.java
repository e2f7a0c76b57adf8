package com.android.launcher3;

import android.net.Uri;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The settings route graph: route patterns mapped to the content that draws them. A pattern is a
 * path with "{name}" segments and optional "?name={name}" query arguments; an argument whose value
 * is all digits is put in the entry's bundle as an int (the "index" routes), any other as a string.
 */
public final class NavGraphBuilder {
    public final String startRoute;
    public final Map<String, Object> destinations = new LinkedHashMap<>();

    public NavGraphBuilder(String startRoute) {
        this.startRoute = startRoute;
    }

    /** Adds a destination; arguments are the route's declared arguments (kept by pattern). */
    public final void composable(String route, List arguments, Object content) {
        this.destinations.put(route, content);
    }

    public static void composable(NavGraphBuilder builder, String route, List arguments, Object content, int mask) {
        builder.composable(route, arguments, content);
    }

    /** The registered pattern that route matches, or null. */
    public final String findPattern(String route) {
        String path = route.split("\\?", 2)[0];
        for (String pattern : this.destinations.keySet()) {
            if (matchPath(pattern.split("\\?", 2)[0], path, null)) {
                return pattern;
            }
        }
        return null;
    }

    public final NavBackStackEntry entryFor(String route, int depth) {
        String pattern = findPattern(route);
        if (pattern == null) {
            return null;
        }
        Bundle arguments = new Bundle();
        String[] parts = route.split("\\?", 2);
        matchPath(pattern.split("\\?", 2)[0], parts[0], arguments);
        if (parts.length > 1) {
            Uri query = Uri.parse("q://q?" + parts[1]);
            for (String name : query.getQueryParameterNames()) {
                put(arguments, name, query.getQueryParameter(name));
            }
        }
        return new NavBackStackEntry(route, pattern, depth, arguments);
    }

    public final Object contentFor(NavBackStackEntry entry) {
        return this.destinations.get(entry.pattern);
    }

    private static boolean matchPath(String pattern, String path, Bundle arguments) {
        String[] want = pattern.split("/");
        String[] have = path.split("/");
        if (want.length != have.length) {
            return false;
        }
        for (int i = 0; i < want.length; i++) {
            if (want[i].startsWith("{") && want[i].endsWith("}")) {
                if (arguments != null) {
                    put(arguments, want[i].substring(1, want[i].length() - 1), Uri.decode(have[i]));
                }
            } else if (!want[i].equals(have[i])) {
                return false;
            }
        }
        return true;
    }

    private static void put(Bundle arguments, String name, String value) {
        if (value != null && value.matches("-?\\d{1,9}")) {
            arguments.putInt(name, Integer.parseInt(value));
        } else {
            arguments.putString(name, value);
        }
    }
}
