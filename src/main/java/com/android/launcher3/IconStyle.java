package com.android.launcher3;

/**
 * Where the hands of an animated clock icon sit: the layer index of each hand (-1 for none) and
 * the time the icon shows by default, per hand.
 */
public final class IconStyle {
    public int hourLayer = -1;
    public int minuteLayer = -1;
    public int secondLayer = -1;
    public int hourOffset;
    public int minuteOffset;
    public int secondOffset;

    /** A pack's dynamic-clock entry (IconsHandler, the first commit's DynamicClock): layers, then default times. */
    public IconStyle(int hourLayer, int minuteLayer, int secondLayer, int hourOffset, int minuteOffset, int secondOffset) {
        this.hourLayer = hourLayer;
        this.minuteLayer = minuteLayer;
        this.secondLayer = secondLayer;
        this.hourOffset = hourOffset;
        this.minuteOffset = minuteOffset;
        this.secondOffset = secondOffset;
    }
}
