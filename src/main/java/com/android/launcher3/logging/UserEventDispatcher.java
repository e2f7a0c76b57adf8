package com.android.launcher3.logging;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.SystemClock;
import android.content.Intent;
import android.view.View;

import com.android.launcher3.EventFactory;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.ItemPositionMessage;
import com.android.launcher3.LauncherEvent;
import com.android.launcher3.util.InstantAppResolver;

import projekt.launcher.appprediction.LaunchedAppsLogger;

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

    /**
     * Logs a gesture on a container (Launcher3's logActionOnContainer: the action, its direction, the
     * container's type and its page).
     */
    public void logActionOnContainer(int action, int direction, int containerType, int pageIndex) {
        LauncherEvent event = EventFactory.createEvent(EventFactory.obtainPayload(action), EventFactory.findItem(containerType));
        // The Action's direction and the Target's page index (fields 3 and 2).
        event.payload.offset = direction;
        event.srcTargets[0].cellY = pageIndex;
        lastEventTime = SystemClock.uptimeMillis();
        dispatchUserEvent(event);
    }

    /**
     * Logs a touch on a control (Launcher3's logActionOnControl: the action, a control target of the
     * control's type, in its parent container).
     */
    public void logAction(int action, int controlType, View v, int parentContainer) {
        ItemPositionMessage control = EventFactory.obtainItem(2);
        // The Target's control type (field 8).
        control.pageOffset = controlType;
        LauncherEvent event = EventFactory.createEvent(EventFactory.obtainPayload(action), control, EventFactory.findItem(parentContainer));
        lastEventTime = SystemClock.uptimeMillis();
        dispatchUserEvent(event);
    }

    /**
     * Logs the launch of a notification's intent from the view (Launcher3's logNotificationLaunch:
     * the view's item, if it has one, is the event's target).
     */
    public void logLaunch(View v, PendingIntent intent) {
        logAction(0, 0, v, 0);
    }

    /**
     * Logs the start of an app from the view (Launcher3's logAppLaunch: the view's item, if it has
     * one, is the event's target; the intent says what was started). The item's launch is recorded
     * for the app predictions (LaunchedAppsLogger).
     */
    public void logAppLaunch(View v, Intent intent) {
        logAction(0, 0, v, 0);
        if (v != null && v.getTag() instanceof ItemInfo) {
            LaunchedAppsLogger.logLaunch(activity, (ItemInfo) v.getTag());
        }
    }
}
