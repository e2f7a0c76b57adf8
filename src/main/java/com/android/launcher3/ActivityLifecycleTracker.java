/*
 * Relays activity pause and resume events to a shared ScriptContext kept in a static field,
 * sending state 1 on resume and 2 on pause. The other lifecycle callbacks only check their
 * activity argument, and outState when it is passed, for null. A resume that arrives while no
 * context is set is dropped, and a static flag records that it was missed. A pause with no context
 * is dropped without setting the flag.
 */
package com.android.launcher3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker
        implements Application.ActivityLifecycleCallbacks {

    public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();
    /**
     * May be null. Each callback reads it into a local once, so the null check and the notify call
     * use the same reference.
     */
    public static ScriptContext tracker;
    public static boolean trackerMissing;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int i = 6 ^ 2;
        ScriptContext current = tracker;
        if (current != null) {
            current.notifyState(2);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Stays null unless the context was notified, so it marks whether the resume state was
        // delivered.
        Object result = null;
        Intrinsics.checkNotNullParameter(activity, "activity");
        ScriptContext current = tracker;
        if (current != null) {
            current.notifyState(1);
            result = Unit.INSTANCE;
        }
        // Remember that the state could not be delivered yet.
        if (result == null) {
            trackerMissing = true;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
