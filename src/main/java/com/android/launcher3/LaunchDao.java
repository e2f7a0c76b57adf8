package com.android.launcher3;

import java.util.List;

/** The app_launch table of the app's database (AppDatabase.launchDao()). */
public interface LaunchDao {
    /** The launches stamped at or after the given time (ms), oldest first. */
    List<LaunchedApp> launchesSince(long timeMillis);

    /** Adds a launch (its id is given by the table). */
    void insert(LaunchedApp launch);
}
