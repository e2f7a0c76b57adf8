/*
 * Works out a new minimum height for a set of Compose constraints from a requested line count. On
 * its first call it measures the heights of a one-line and a two-line sample label in this
 * object's style, keeps the one-line height in start and the extra height per added line in delta,
 * and reuses both on every later call. The widths and maximum height pass through, so only the
 * lower height bound changes.
 */
package com.android.launcher3;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Constrains a text field to its minimum number of lines (Compose foundation's MinLinesConstrainer):
 * measures one and two sample lines once, then raises the minimum height to fit the lines asked for.
 */
public final class FrameInterpolator {
    public static FrameInterpolator instance;
    public final LayoutDirection timeSource;
    public final TextStyle timeline;
    public final Density animator;
    public final FontFamily.Resolver listener;
    public final TextStyle progressCurve;
    /**
     * NaN in either delta or start means not yet measured, and interpolateFrame then sets both
     * together.
     */
    public float delta;
    public float start;

    public FrameInterpolator(LayoutDirection constraints, TextStyle descriptor, Density density, FontFamily.Resolver textOverflow) {
        this.timeSource = constraints;
        this.timeline = descriptor;
        this.animator = density;
        this.listener = textOverflow;
        // The samples are measured with this style, which has its defaults resolved against the
        // layout direction, rather than with the raw timeline style.
        this.progressCurve = TextStyleKt.resolveDefaults(descriptor, constraints);
        this.delta = Float.NaN;
        this.start = Float.NaN;
    }

    public final long interpolateFrame(long frameData, int delayTime) {
        float start = this.start;
        float delta = this.delta;
        // Computed on first use and cached in the fields
        if (Float.isNaN(start) || Float.isNaN(delta)) {
            // Both samples get unbounded width and height, so the heights read back are the
            // labels' natural heights.
            start = LauncherUtils.createLabel(DoubleLineConstants.baseLine, this.progressCurve, ConstraintsKt.Constraints(0, Constraints.Infinity, 0, Constraints.Infinity), this.animator, this.listener, null, 1, 96).getHeight();
            delta = LauncherUtils.createLabel(DoubleLineConstants.doubleLine, this.progressCurve, ConstraintsKt.Constraints(0, Constraints.Infinity, 0, Constraints.Infinity), this.animator, this.listener, null, 2, 96).getHeight() - start;
            this.start = start;
            this.delta = delta;
        }
        int index;
        if (delayTime != 1) {
            // The height grows linearly past the first line. With start 20, delta 18 and delayTime
            // 3, round(2 * 18 + 20) = 56, which is then clamped to 0..maxHeight, so a max height
            // of 50 gives 50.
            index = Math.round((delayTime - 1) * delta + start);
            index = index < 0 ? 0 : index;
            int frameCount = (int) ComposeCalls.call(Constraints.class, "getMaxHeight-impl", frameData);
            if (index > frameCount) {
                index = frameCount;
            }
        } else {
            // A count of 1 keeps the incoming minimum height as it is.
            index = (int) ComposeCalls.call(Constraints.class, "getMinHeight-impl", frameData);
        }
        int firstPart = (int) ComposeCalls.call(Constraints.class, "getMinWidth-impl", frameData);
        int secondPart = (int) ComposeCalls.call(Constraints.class, "getMaxWidth-impl", frameData);
        // Only the minimum height is recomputed; the widths and the maximum height carry over.
        return ConstraintsKt.Constraints(firstPart, secondPart, index, (int) ComposeCalls.call(Constraints.class, "getMaxHeight-impl", frameData));
    }
}
