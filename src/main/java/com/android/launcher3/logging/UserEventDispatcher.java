package com.android.launcher3.logging;

import android.app.Activity;
import android.os.SystemClock;

import com.android.launcher3.LauncherEvent;
import com.android.launcher3.util.InstantAppResolver;

/**
 * Stamps the launcher's user events with the activity's layout and times; the default dispatcher
 * (R.string.user_event_dispatcher_class names no other) sends them nowhere.
 */
public class UserEventDispatcher {
    public Activity activity;
    public boolean layoutState;
    public boolean displayMode;
    public String uuid;
    public InstantAppResolver instantAppResolver;
    public long lastEventTime = SystemClock.uptimeMillis();
    public boolean started;
    public long startTime;
    public long endTime;

    public void log(LauncherEvent event) {
        dispatchUserEvent(event);
    }

    public void dispatchUserEvent(LauncherEvent event) {
    }
}
