/*
 * Keeps one lazily created instance, bound to the application context of the first caller's
 * context, with one IconFactory made at construction and returned by every getIconFactory call.
 */
package com.android.launcher3;

import android.content.Context;

/**
 * The icon tools of one application context.
 */
public final class LauncherIcons {
    private static LauncherIcons instance;

    public final Context context;
    private final IconFactory iconFactory = new IconFactory();

    private LauncherIcons(Context context) {
        this.context = context;
    }

    public static synchronized LauncherIcons getInstance(Context context) {
        // Contexts passed after the instance exists are ignored.
        if (instance == null) {
            instance = new LauncherIcons(context.getApplicationContext());
        }
        return instance;
    }

    public IconFactory getIconFactory() {
        return iconFactory;
    }
}
