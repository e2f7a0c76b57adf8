/*
 * Tracks a packed frame size along one axis and reacts when it shrinks. onFrame stores each new
 * size in frameTime. When the component on the configured axis drops, it asks findTargetKeyframe
 * for the attached target's bounds. It then uses isKeyframeReached, which is built on
 * getProgressAt, to check whether the previous keyframe was reached at the old size but the new
 * one is not reached at the new size. If so, it latches useDefaultKeyframe and calls
 * startLaunchAnimation. computeOffset separately picks a keyframe from the stored stack, falling
 * back to the target bounds once that latch is set, and interpolates an offset along the same
 * axis.
 */
package com.android.launcher3;

public final class LaunchAnimator extends BaseRenderNode implements Launchable, LocalProvider {
    /**
     * Chooses the axis by ordinal: 0 uses the low 32 bits or X component, and 1 uses the high 32
     * bits or Y component. Any other ordinal throws RenderEffectHelper9 in computeOffset,
     * getProgressAt and onFrame.
     */
    public ConfigHolder axis;
    public final Payload2 config;
    /**
     * Holds the last frame size passed to onFrame, packed into one long. It is 0 until the first
     * frame, and computeOffset returns 0 while it stays 0.
     */
    public long frameTime;
    /**
     * Its value is read as a NodeStack of KeyframeSlot entries whose references may yield null;
     * computeOffset skips those entries.
     */
    public final MultiTypeWrapper keyframes;
    public boolean launchAnimationRunning;
    public Curve curve;
    public boolean reversed;

    /**
     * Holds the target keyframe seen on the previous shrinking frame, which onFrame tests against
     * the old size.
     */
    public BoundsRect previousKeyframe;
    /**
     * Set only in onFrame and never cleared in this class; once set, computeOffset may fall back
     * to findTargetKeyframe.
     */
    public boolean useDefaultKeyframe;
    public TimelineNode target;

    public LaunchAnimator(ConfigHolder direction, Payload2 config, boolean reversed, Curve curve) {
        this.axis = direction;
        this.config = config;
        this.reversed = reversed;
        this.curve = curve;
        this.keyframes = new MultiTypeWrapper(15);
        this.frameTime = 0;
    }

    @Override
    public final boolean isInteractive() {
        return false;
    }

    @Override
    public final void onAttach(FunctionContext controller) {}

    /**
     * Returns 0 when no frame has arrived or no keyframe is usable. Otherwise it interpolates with
     * the given curve from the chosen rect's start edge over its length, using the frame's axis
     * component as input.
     */
    public static final float computeOffset(LaunchAnimator animator, Curve curve) {
        boolean atOrigin = PackedValues.areEqual(animator.frameTime, 0L);
        float offset = 0.0f;
        if (!atOrigin) {
            NodeStack stack = (NodeStack) animator.keyframes.value;
            int size = stack.size;
            BoundsRect fallback = null;
            BoundsRect chosen;
            if (size > 0) {
                int i = size - 1;
                Object[] elements = stack.elements;
                chosen = null;
                // Walk from the newest keyframe and stop at the first one larger than the frame along the axis.
                do {
                    BoundsRect boundsRect = (BoundsRect) ((KeyframeSlot) elements[i]).ref.get();
                    if (boundsRect != null) {
                        long rectSize = PackedFloats.pack(boundsRect.getWidth(), boundsRect.getHeight());
                        long frameSize = ComposableUtils.rehashLong(animator.frameTime);
                        int ordinal = animator.axis.ordinal();
                        int compare;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new RenderEffectHelper9();
                            }
                            compare = Float.compare(CoordinateMath.unpackY(rectSize), CoordinateMath.unpackY(frameSize));
                        } else {
                            compare = Float.compare(CoordinateMath.unpackX(rectSize), CoordinateMath.unpackX(frameSize));
                        }
                        // Example on axis 0 with a frame width of 500 and rect widths 300, 400,
                        // 600 from newest to oldest: 300 and 400 fit, 600 stops the walk, and 400
                        // is kept. If the newest rect were 600, it would be kept alone.
                        if (compare > 0) {
                            if (chosen == null) {
                                chosen = boundsRect;
                            }
                            break;
                        }
                        chosen = boundsRect;
                    }
                } while (--i >= 0);
            } else {
                chosen = null;
            }
            // Falls back to the target keyframe only after onFrame has latched useDefaultKeyframe.
            if (chosen == null) {
                if (animator.useDefaultKeyframe) {
                    fallback = animator.findTargetKeyframe();
                }
                if (fallback == null) {
                    return offset;
                }
                chosen = fallback;
            }
            long unpackLong = ComposableUtils.rehashLong(animator.frameTime);
            int ordinal = animator.axis.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new RenderEffectHelper9();
                }
                float bottom = chosen.bottom;
                float top = chosen.top;
                offset = curve.interpolate(top, bottom - top, CoordinateMath.unpackY(unpackLong));
            } else {
                float right = chosen.right;
                float left = chosen.left;
                offset = curve.interpolate(left, right - left, CoordinateMath.unpackX(unpackLong));
            }
        }
        return offset;
    }

    /**
     * Resolves the curve from the field or, when that is null, from the local value, then
     * interpolates the rect along the axis. It returns a pair with that amount in one slot and 0
     * in the other: the second slot for axis 0 and the first slot for axis 1.
     */
    public final long getProgressAt(BoundsRect boundsRect, long j) {
        long j2;

        long unpackLong = ComposableUtils.rehashLong(j);
        int i = this.axis.ordinal();
        if (i == 0) {
            Curve resolved = this.curve == null
                    ? (Curve) LocalValues.currentValueOf(this, CurveLocals.localCurve) : this.curve;
            float right = boundsRect.right;
            float left = boundsRect.left;
            j2 = LaunchUtils.clampFloat(0.0f, resolved.interpolate(left, right - left, CoordinateMath.unpackX(unpackLong)));
        } else if (i == 1) {
            Curve resolved = this.curve == null
                    ? (Curve) LocalValues.currentValueOf(this, CurveLocals.localCurve) : this.curve;
            float bottom = boundsRect.bottom;
            float top = boundsRect.top;
            float unpackY = CoordinateMath.unpackY(unpackLong);
            j2 = LaunchUtils.clampFloat(resolved.interpolate(top, bottom - top, unpackY), 0.0f);
        } else {
            throw new RenderEffectHelper9();
        }
        return j2;
    }

    @Override
    public final void onFrame(long j) {
        long j2 = this.frameTime;
        this.frameTime = j;
        int ordinal = this.axis.ordinal();
        int i;
        // Axis 1 compares the high 32 bits of the new and previous packed sizes, and axis 0
        // compares the low 32 bits. For example, low halves of 800 and then 600 give a negative
        // result.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new RenderEffectHelper9();
            }
            i = IntMath.compareInts((int) (j >> 32), (int) (j2 >> 32));
        } else {
            i = IntMath.compareInts((int) (j & 4294967295L), (int) (j2 & 4294967295L));
        }
        boolean z = false;
        // Only react when the frame shrinks along the axis.
        if (i < 0) {
            BoundsRect findTargetKeyframe = findTargetKeyframe();
            if (findTargetKeyframe == null) {
                return;
            }
            BoundsRect boundsRect = this.previousKeyframe;
            // On the first shrink there is no previous keyframe, so the current target stands in
            // for it.
            if (boundsRect == null) {
                boundsRect = findTargetKeyframe;
            }
            // Requiring the old keyframe to be reached at the old size and the new one to be
            // unreached at the new size keeps a shrink that stays within the target from starting
            // an animation. The latch then blocks any later start.
            if (!this.launchAnimationRunning && !this.useDefaultKeyframe && isKeyframeReached(boundsRect, j2) && !isKeyframeReached(findTargetKeyframe, j)) {
                z = true;
            }
            if (z) {
                this.useDefaultKeyframe = true;
                startLaunchAnimation();
            }
            // Recorded on every shrinking frame that has a target, whether or not an animation
            // started.
            this.previousKeyframe = findTargetKeyframe;
        }
    }

    /**
     * A keyframe counts as reached when both components from getProgressAt lie within 0.5 of zero.
     * An interpolated 0.3 counts as reached, and 0.6 does not.
     */
    public final boolean isKeyframeReached(BoundsRect boundsRect, long j) {
        long progressAt = getProgressAt(boundsRect, j);
        return Math.abs(ElapsedTime.unpackHigh(progressAt)) <= 0.5f && Math.abs(ElapsedTime.unpackLow(progressAt)) <= 0.5f;
    }

    /**
     * Returns null when disabled, when no target is set or when the target is not attached;
     * otherwise it asks the function context for a rect for the target.
     */
    public final BoundsRect findTargetKeyframe() {
        if (enabled) {
            FunctionContext controller = IntegerBoxing.functionContextFor(this);
            TimelineNode nodeCoordinator = this.target;
            return (nodeCoordinator == null || !nodeCoordinator.isAttached()) ? null : controller.createChild(nodeCoordinator, false);
        }
        return null;
    }

    /**
     * Throws if launchAnimationRunning is already true. Otherwise it launches LaunchBlock
     * undispatched on the node's coroutine scope, with a LaunchProgress sized to the curve's
     * duration.
     */
    public final void startLaunchAnimation() {
        Curve curve = this.curve;
        if (curve == null) {
            curve = (Curve) LocalValues.currentValueOf(this, CurveLocals.localCurve);
        }
        if (this.launchAnimationRunning) {
            throw new IllegalStateException("launchAnimation called when previous animation was running");
        }
        LaunchProgress state = new LaunchProgress(curve.getDuration());
        LaunchUtils.launch(getCoroutineScope(), null, LaunchStart.UNDISPATCHED, new LaunchBlock(this, state, curve, null), 1);
    }
}
