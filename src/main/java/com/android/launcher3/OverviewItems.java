package com.android.launcher3;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The overview buttons shown until the user picks others, each saved as "route:position" like the
 * settings screen saves them: the buttons the settings list builds with a false last argument.
 */
public final class OverviewItems {
    public static final Set<String> defaultItems;

    static {
        LinkedHashSet<String> items = new LinkedHashSet<>();
        items.add("wallpaper:0");
        items.add("widgets:1");
        items.add("settings:2");
        defaultItems = Collections.unmodifiableSet(items);
    }

    private OverviewItems() {
    }
}
