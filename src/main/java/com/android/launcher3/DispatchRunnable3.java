/*
 * Defers one of four launcher actions into a Runnable. The constructor stores a selector and two
 * untyped objects, and run() switches on the selector, casts both objects to the types that case
 * expects and performs the action. Selectors other than 0, 2, 15 and 16 make run() return without
 * doing anything.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.PointF;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.views.AppInfoBottomSheet;
import projekt.launcher.views.qsb.AllAppsQsbLayout;

/**
 * One runnable type carrying a task selector plus two untyped slots, so each case casts receiver
 * and argument to the types it expects; a mismatched pair fails with ClassCastException only when
 * run.
 * Its other kinds stand, verbatim, in DispatchRunnable3Kinds (left out).
 */
public final class DispatchRunnable3 implements Runnable {

    // Selects which task run() performs.
    public final int type;
    public final Object receiver;
    public final Object argument;

    /**
     * The argument order is receiver, selector, argument, which differs from the field order.
     * Swapping obj and obj2 shows up only as a cast failure in run().
     */
    public DispatchRunnable3(Object obj, int i, Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i2 = 6;
        switch (type) {
            case 0:
                // The argument layout is passed to the receiver layout's onClick as the click
                // source.
                AllAppsQsbLayout allAppsQsbLayout = (AllAppsQsbLayout) this.argument;
                int i3 = AllAppsQsbLayout.DEFAULT_STATE;
                ((AllAppsQsbLayout) this.receiver).onClick(allAppsQsbLayout);
                return;
            case 2:
                AppInfoBottomSheet appInfoBottomSheet = (AppInfoBottomSheet) this.receiver;
                ItemInfo itemInfo = (ItemInfo) this.argument;
                // Shows app details for the item through a ByteReader built from the sheet's
                // context and 6, then closes the sheet with true.
                new ByteReader(appInfoBottomSheet.getContext(), i2).showAppDetails(itemInfo, null, null);
                appInfoBottomSheet.close(true);
                return;
            case 15:
                // The receiver must be a GestureListener whose target is a GestureController,
                // because the launcher is read from that controller.
                GestureController gestureController = (GestureController) ((GestureListener) this.receiver).target;
                Launcher launcher = gestureController.launcher;
                Intrinsics.checkNotNullParameter(launcher, "context");
                PointF pointF = (PointF) this.argument;
                HashSet hashSet = App.pendingPackages;
                // The empty-string default means a missing preference yields "" rather than null,
                // so the non-null check passes. The action then runs at the tap point with both
                // flags false.
                String string = LauncherHelper.getPrefsHolder().preferences.getString("pref_double_tap_action", "");
                Intrinsics.checkNotNull(string);
                GestureUtilsKt.performGestureAction(launcher, string, false, pointF, false);
                return;
            case 16:
                Launcher launcher2 = ((DoubleTapDetector) this.receiver).listener.launcher;
                Intrinsics.checkNotNullParameter(launcher2, "context");
                PointF pointF2 = (PointF) this.argument;
                HashSet hashSet2 = App.pendingPackages;
                // This mirrors case 15 but reads the two-finger preference and reaches the
                // launcher through the detector's listener.
                String string2 = LauncherHelper.getPrefsHolder().preferences.getString("pref_two_finger_double_tap_action", "");
                Intrinsics.checkNotNull(string2);
                GestureUtilsKt.performGestureAction(launcher2, string2, false, pointF2, false);
                return;
        }
    }
}
