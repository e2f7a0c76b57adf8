package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * A clock icon that tells the time (Launcher3's ClockDrawableWrapper.ClockIconDrawable): the clock
 * drawable of the icon pack or of the clock app, whose hand layers are turned to the current time at
 * each draw, scaled as the icon normalizer measured it; the static bitmap stands in without a clock.
 * The drawable redraws itself each second while it is visible. The clock's calendar takes the time
 * zone (LauncherMultiHelper's time-zone receiver, LauncherBroadcastReceiver kind 2).
 */
public class DynamicIconDrawable extends FastBitmapDrawable {
    /** Replaced when the clock app's icon is reloaded (DrawableRefreshTask). */
    public ClockIconState clock;
    private final Runnable tick = this::invalidateSelf;

    public DynamicIconDrawable(Bitmap bitmap, ClockIconState clock) {
        super(bitmap, 0);
        this.clock = clock;
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable face = clock == null ? null : clock.drawable;
        if (face == null) {
            super.draw(canvas);
            return;
        }
        clock.updateLevels();
        Rect bounds = getBounds();
        int count = canvas.save();
        float scale = clock.fraction > 0 ? clock.fraction : 1f;
        canvas.scale(scale, scale, bounds.exactCenterX(), bounds.exactCenterY());
        face.setBounds(bounds);
        face.draw(canvas);
        canvas.restoreToCount(count);
        unscheduleSelf(tick);
        if (isVisible()) {
            long now = SystemClock.uptimeMillis();
            scheduleSelf(tick, now + 1000 - now % 1000);
        }
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (!visible) {
            unscheduleSelf(tick);
        }
        return changed;
    }
}
