/*
 * Names the two parts of a slider, THUMB and TRACK.
 */
package com.android.launcher3;

public enum SliderPart {
    THUMB, TRACK
}
