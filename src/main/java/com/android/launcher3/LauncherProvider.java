package com.android.launcher3;

import android.content.Context;

/**
 * The launcher's home-screen store: the favourites database (DatabaseHelper). Work on the
 * database that must not overlap other such work synchronizes on this provider (the settings'
 * "import from another launcher" row, SwitchedTask kind 4).
 */
public final class LauncherProvider {
    public final DatabaseHelper dbHelper;

    public LauncherProvider(Context context) {
        this.dbHelper = new DatabaseHelper(context);
    }
}
