package com.android.launcher3;

public final class FrameInterpolator {
    public static FrameInterpolator instance;
    public final Constraints timeSource;
    public final Descriptor timeline;
    public final DensityImpl animator;
    public final TextOverflow listener;
    public final Descriptor progressCurve;
    public float delta;
    public float start;

    public FrameInterpolator(Constraints constraints, Descriptor descriptor, DensityImpl density, TextOverflow textOverflow) {
        this.timeSource = constraints;
        this.timeline = descriptor;
        this.animator = density;
        this.listener = textOverflow;
        this.progressCurve = DescriptorUtils.copyStateWithContext(descriptor, constraints);
        // NaN marks both metrics as unmeasured; interpolateFrame fills them on its first call.
        this.delta = Float.NaN;
        this.start = Float.NaN;
    }

    public final long interpolateFrame(long frameData, int delayTime) {
        float start = this.start;
        float delta = this.delta;
        // Computed on first use and cached in the fields
        if (Float.isNaN(start) || Float.isNaN(delta)) {
            start = LauncherUtils.createLabel(DoubleLineConstants.baseLine, this.progressCurve, ContextInvoker.packTriple(0, 0, 15), this.animator, this.listener, null, 1, 96).getHeight();
            // delta is the growth from one line to two, so every further line is extrapolated
            // linearly.
            delta = LauncherUtils.createLabel(DoubleLineConstants.doubleLine, this.progressCurve, ContextInvoker.packTriple(0, 0, 15), this.animator, this.listener, null, 2, 96).getHeight() - start;
            this.start = start;
            this.delta = delta;
        }
        int index;
        if (delayTime != 1) {
            // With start 20 and delta 18, delayTime 3 gives round(2 * 18 + 20) = 56, then clamped
            // to 0..frameCount.
            index = Math.round((delayTime - 1) * delta + start);
            index = index < 0 ? 0 : index;
            int frameCount = IntervalList.frameCount(frameData);
            if (index > frameCount) {
                index = frameCount;
            }
        } else {
            // A delayTime of 1 uses lastIndex directly instead of the measured offset.
            index = IntervalList.lastIndex(frameData);
        }
        int firstPart = IntervalList.firstPart(frameData);
        int secondPart = IntervalList.secondPart(frameData);
        // Only the index is recomputed; both parts and the frame count carry over from frameData.
        return ContextInvoker.buildResult(firstPart, secondPart, index, IntervalList.frameCount(frameData));
    }
}
