package com.android.launcher3;

import android.content.Context;

/**
 * Loads the clock app's animated icon as a clock state (Launcher3's DynamicClock.loadClockDrawables):
 * the icon and hand layers BufferedSource.getPrimaryLike reads from the clock app's metadata, at the
 * given density; without a clock icon the state has no drawable.
 */
public final class ClockStateLoader {
    private ClockStateLoader() {
    }

    public static ClockIconState load(Context context, int density, boolean applyScale) {
        ClockIconInfo info = BufferedSource.getPrimaryLike(context, density, applyScale);
        ClockIconState state = new ClockIconState();
        state.drawable = info.drawable;
        state.fraction = info.scale;
        state.hourLayer = info.hourLayerIndex;
        state.minuteLayer = info.minuteLayerIndex;
        state.secondLayer = info.secondLayerIndex;
        state.hourOffset = info.defaultHour;
        state.minuteOffset = info.defaultMinute;
        state.secondOffset = info.defaultSecond;
        state.setLayers(state.findLayerDrawable());
        return state;
    }
}
