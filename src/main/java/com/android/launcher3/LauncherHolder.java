/*
 * Keeps one lazily created instance that holds the context from LauncherHelper.getApp() and the
 * preferences from LauncherHelper.getSharedPrefs(); the first getInstance call builds it, and
 * later calls return that same object.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The launcher's process-wide holder: the application context and its shared preferences.
 */
public final class LauncherHolder {
    private static LauncherHolder instance;

    public final Context context;
    public final SharedPreferences prefs;

    private LauncherHolder(Context context) {
        this.context = context;
        this.prefs = LauncherHelper.getSharedPrefs();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized LauncherHolder getInstance() {
        if (instance == null) {
            instance = new LauncherHolder(LauncherHelper.getApp());
        }
        return instance;
    }
}
