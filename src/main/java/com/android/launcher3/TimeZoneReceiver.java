package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;
import java.util.TimeZone;

/**
 * Moves the clock icons to a new time zone (TIMEZONE_CHANGED). This was LauncherBroadcastReceiver's
 * kind 2 (R8 had merged it there).
 */
public final class TimeZoneReceiver extends BroadcastReceiver {
    public final LauncherMultiHelper multiHelper;

    public TimeZoneReceiver(LauncherMultiHelper multiHelper) {
        this.multiHelper = multiHelper;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // With no "time-zone" extra the device default zone is used, so a bare time change
        // still re-syncs every clock.
        String stringExtra = intent.getStringExtra("time-zone");
        LauncherMultiHelper multiHelper = this.multiHelper;
        TimeZone timeZone = stringExtra == null ? TimeZone.getDefault() : TimeZone.getTimeZone(stringExtra);
        for (DynamicIconDrawable drawable : (Set<DynamicIconDrawable>) multiHelper.secondary) {
            ClockIconState clockState = drawable.clock;
            // Drawables whose clock state is still null are skipped rather than updated.
            if (clockState != null) {
                clockState.calendar.setTimeZone(timeZone);
                // The calendar change alone does not redraw; invalidateSelf makes the new
                // zone visible.
                drawable.invalidateSelf();
            }
        }
    }
}
