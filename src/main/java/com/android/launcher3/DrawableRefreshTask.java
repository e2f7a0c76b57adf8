package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Set;

public final class DrawableRefreshTask implements Runnable {
    public final int mode;
    public final IconOwner owner;

    public DrawableRefreshTask(IconOwner owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Mode 0 only hands a mode 1 copy to a RefreshExecutor; the reload work runs there.
        switch (mode) {
            case 0:
                IconOwner iconoOwner = owner;
                iconoOwner.getClass();
                RefreshExecutor refreshExecutor = new RefreshExecutor();
                refreshExecutor.execute(new DrawableRefreshTask(iconoOwner, 1));
                return;
            default:
                IconOwner iconoOwner2 = owner;
                ComponentName componentName = IconOwner.componentName;
                Context context = iconoOwner2.context;
                // Loads a fresh clock state once, then gives each tracked drawable its own copy so
                // they share no mutable state.
                ClockIconState clockIconState = ClockStateLoader.load(context, AppComponentProvider.findLayerDrawable(context).setClipToBounds, true);
                iconoOwner2.clockIconState = clockIconState;
                for (LiveClockDrawable liveClockDrawable : (Set<LiveClockDrawable>) iconoOwner2.drawables) {
                    ClockLayerState layerState = clockIconState.copy();
                    liveClockDrawable.delegate = layerState;
                    Drawable drawable = layerState.drawable;
                    // A layer without a drawable skips bounds but is still invalidated so it
                    // redraws.
                    if (drawable != null) {
                        int drawableFlags = LiveClockDrawable.sDrawableFlags;

                        Rect bounds = liveClockDrawable.getBounds();
                        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
                        // The new drawable takes the current bounds of the live drawable it
                        // replaces.
                        DrawableUtils.applyBounds(drawable, bounds);
                    }
                    liveClockDrawable.invalidateSelf();
                }
        }
    }
}
