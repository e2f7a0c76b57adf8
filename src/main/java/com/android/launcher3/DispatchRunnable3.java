package com.android.launcher3;

import android.graphics.PointF;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.App;

/**
 * One runnable type carrying a task selector plus two untyped slots, so each case casts receiver
 * and argument to the types it expects; a mismatched pair fails with ClassCastException only when
 * run. Kinds 15 and 16 (the double-tap gestures) build here; the other kinds stand in
 * DispatchRunnable3Kinds (left out).
 */
public final class DispatchRunnable3 implements Runnable {

    // Selects which task run() performs.
    public final int type;
    public final Object receiver;
    public final Object argument;

    public DispatchRunnable3(Object obj, int i, Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (type) {
            case 15:
                GestureController gestureController = (GestureController) ((GestureListener) this.receiver).target;
                Launcher launcher = gestureController.launcher;
                Intrinsics.checkNotNullParameter(launcher, "context");
                PointF pointF = (PointF) this.argument;
                HashSet hashSet = App.pendingPackages;
                // An unset preference yields the empty string, which is passed on as the action
                // name.
                String string = LauncherHelper.getPrefsHolder().preferences.getString("pref_double_tap_action", "");
                Intrinsics.checkNotNull(string);
                GestureUtilsKt.performGestureAction(launcher, string, false, pointF, false);
                return;
            case 16:
                Launcher launcher2 = ((DoubleTapDetector) this.receiver).listener.launcher;
                Intrinsics.checkNotNullParameter(launcher2, "context");
                PointF pointF2 = (PointF) this.argument;
                HashSet hashSet2 = App.pendingPackages;
                String string2 = LauncherHelper.getPrefsHolder().preferences.getString("pref_two_finger_double_tap_action", "");
                Intrinsics.checkNotNull(string2);
                GestureUtilsKt.performGestureAction(launcher2, string2, false, pointF2, false);
                return;
        }
    }
}
