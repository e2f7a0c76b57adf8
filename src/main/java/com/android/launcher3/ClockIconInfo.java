package com.android.launcher3;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.Calendar;

/**
 * An animated clock icon (Launcher3's ClockDrawableWrapper.AnimationInfo): the icon, its scale, and which
 * foreground layers are the hour, minute and second hands (-1: none) with the time the icon shows at rest.
 */
public final class ClockIconInfo {
    public Drawable drawable;
    public float scale = 1f;
    public int hourLayerIndex = -1;
    public int minuteLayerIndex = -1;
    public int secondLayerIndex = -1;
    public int defaultHour;
    public int defaultMinute;
    public int defaultSecond;

    /** The hands' layers: the adaptive icon's foreground, when it is a LayerDrawable. */
    public LayerDrawable layerDrawable() {
        if (drawable instanceof AdaptiveIconDrawable) {
            Drawable foreground = ((AdaptiveIconDrawable) drawable).getForeground();
            if (foreground instanceof LayerDrawable) {
                return (LayerDrawable) foreground;
            }
        }
        return null;
    }

    /** A copy with its own drawable, so setting its hands does not move the original's. */
    public ClockIconInfo duplicate() {
        ClockIconInfo copy = new ClockIconInfo();
        Drawable.ConstantState state = drawable == null ? null : drawable.getConstantState();
        copy.drawable = state == null ? drawable : state.newDrawable().mutate();
        copy.scale = scale;
        copy.hourLayerIndex = hourLayerIndex;
        copy.minuteLayerIndex = minuteLayerIndex;
        copy.secondLayerIndex = secondLayerIndex;
        copy.defaultHour = defaultHour;
        copy.defaultMinute = defaultMinute;
        copy.defaultSecond = defaultSecond;
        return copy;
    }

    /** Turns the hands to the current time (the layers' levels, relative to the rest time); true when one moved. */
    public boolean applyCurrentTime() {
        LayerDrawable layers = layerDrawable();
        if (layers == null) {
            return false;
        }
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(System.currentTimeMillis());
        int hour = (time.get(Calendar.HOUR) + (12 - defaultHour)) % 12;
        int minute = (time.get(Calendar.MINUTE) + (60 - defaultMinute)) % 60;
        int second = (time.get(Calendar.SECOND) + (60 - defaultSecond)) % 60;
        boolean moved = false;
        if (hourLayerIndex != -1 && layers.getDrawable(hourLayerIndex) != null) {
            moved |= layers.getDrawable(hourLayerIndex).setLevel(hour * 60 + time.get(Calendar.MINUTE));
        }
        if (minuteLayerIndex != -1 && layers.getDrawable(minuteLayerIndex) != null) {
            moved |= layers.getDrawable(minuteLayerIndex).setLevel(time.get(Calendar.HOUR) * 60 + minute);
        }
        if (secondLayerIndex != -1 && layers.getDrawable(secondLayerIndex) != null) {
            moved |= layers.getDrawable(secondLayerIndex).setLevel(second * 10);
        }
        return moved;
    }
}
