/*
 * Draws content held by a StateHolderOwner, mirroring it horizontally when right-to-left drawing
 * is enabled. draw uses the shader set through setColorShader, or else the one stored in the
 * owner's colorShaderState. It then has the owner draw centered at the current scale.
 * durationState and rtlEnabled are snapshot states that share a structural equality policy, and
 * getDuration reads the packed value from durationState. After each draw, lastFrame records
 * frameTracker's current count.
 */
package com.android.launcher3;

import androidx.compose.runtime.SnapshotStateKt;

public final class MirroredFrameAnimator extends Painter {

    public final StateHolderOwner animator;
    public final BooleanStateHolder durationState;

    /**
     * The main controller of the RTL effect
     */
    public final BooleanStateHolder rtlEnabled;
    public final IntParcelHolder frameTracker;
    public float scale;
    public ColorShader delegate;
    public int lastFrame;

    public MirroredFrameAnimator(LayoutOwner lo) {
        PackedSizeValue packedSizeValue = new PackedSizeValue(0L);
        TaggedDispatcher t18 = SnapshotStateKt.structuralEqualityPolicy();
        durationState = StateFactory.createSnapshotState(packedSizeValue, t18);
        rtlEnabled = StateFactory.createSnapshotState(false, t18);

        StateHolderOwner s = new StateHolderOwner(lo);
        s.onChanged = new SwitchRunnable(23, this);
        animator = s;

        frameTracker = BitUtils.create(0);
        scale = 1.0F;
        // lastFrame stays -1 until the first draw call stores frameTracker's count.
        lastFrame = -1;
    }

    @Override
    public final long getDuration() {
        return ((PackedSizeValue) durationState.getValue()).packedValue;
    }

    @Override
    public final void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public final void setColorShader(ColorShader colorShader) {
        delegate = colorShader;
    }

    @Override
    public final void draw(DrawContext dc) {
        ColorShader shader = delegate;
        StateHolderOwner circularNode = animator;
        // A shader set through setColorShader takes priority, so the owner's state is read only
        // while delegate is null.
        if (shader == null) {
            shader = (ColorShader) circularNode.colorShaderState.getValue();
        }

        AnimatedCell animatedCell;
        // The drawing is mirrored only when rtlEnabled is true and the layout direction is Rtl;
        // otherwise it is drawn unflipped.
        if (!((boolean) rtlEnabled.getValue())
                ||
                dc.getLayoutDirection() != DrawDirection.Rtl) {
            circularNode.drawCentered(dc, scale, shader);
        } else {
            // Mirror the drawing horizontally for right-to-left layouts.
            ApplicationDescriptor context = dc.params;
            long time = context.getTime();
            animatedCell = context.builder;
            // The markTime result is kept so that the finally block can pass it to resetAndApply,
            // which runs even if drawCentered throws.
            long isRtl = animatedCell.markTime();
            animatedCell.getTimer().getInstance();

            try {
                ((CellTransform) animatedCell.transform).applyScale(-1.0F, 1.0F, time);
                circularNode.drawCentered(dc, scale, shader);
            } finally {
                DrawingUtils.resetAndApply(isRtl, animatedCell);
            }
        }
        lastFrame = frameTracker.getCount();
    }
}
