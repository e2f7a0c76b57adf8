/*
 * Reloads the clock icon state and hands it to each live clock drawable the owner tracks. Mode 0
 * only posts a mode-1 copy of itself to the main-thread executor; mode 1 loads the state, stores
 * it on the owner and refreshes each drawable in place.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Set;

public final class DrawableRefreshTask implements Runnable {
    public final int mode;
    public final LauncherMultiHelper owner;

    public DrawableRefreshTask(LauncherMultiHelper owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                LauncherMultiHelper iconoOwner = owner;
                // Fails on a null owner on the calling thread rather than later on the main
                // thread.
                iconoOwner.getClass();
                MainThreadExecutor.INSTANCE.execute(new DrawableRefreshTask(iconoOwner, 1));
                return;
            default:
                LauncherMultiHelper iconoOwner2 = owner;
                ComponentName componentName = DefaultComponents.defaultComponent;
                // primary is expected to be a Context and secondary a set of DynamicIconDrawable;
                // other types fail with a ClassCastException.
                Context context = (Context) iconoOwner2.primary;
                ClockIconState clockIconState = ClockStateLoader.load(context, AppComponentProvider.getGridProfile(context).fillResIconDpi, true);
                iconoOwner2.clockIconState = clockIconState;
                for (DynamicIconDrawable liveClockDrawable : (Set<DynamicIconDrawable>) iconoOwner2.secondary) {
                    // Each drawable gets the result of its own copy() call, not the stored
                    // clockIconState itself.
                    ClockIconState layerState = clockIconState.copy();
                    liveClockDrawable.clock = layerState;
                    Drawable drawable = layerState.drawable;
                    if (drawable != null) {

                        // The inner drawable takes the live drawable's bounds so it draws in the
                        // same area.
                        Rect bounds = liveClockDrawable.getBounds();
                        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
                        drawable.setBounds(bounds);
                    }
                    liveClockDrawable.invalidateSelf();
                }
        }
    }
}
