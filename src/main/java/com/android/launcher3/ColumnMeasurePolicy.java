/*
 * Measures a single child with one axis left unbounded: vertical when reversed, horizontal
 * otherwise. It clamps the layout's own size to the constraints and records the results in the
 * shared FlowController. limitSpring gets the overflow, which is the child's extent minus the
 * viewport. valueSpring is pulled back inside that limit, and velocitySpring gets the viewport
 * length. Placement is then handed to a PlacementBlock that holds the child's result and the
 * overflow. The intrinsic queries follow the same axis rule. The size passed to the child is
 * replaced by Integer.MAX_VALUE along the unbounded axis and passed through on the other. So
 * measure and the intrinsic queries agree on which dimension can grow.
 */
package com.android.launcher3;

public final class ColumnMeasurePolicy extends BaseRenderNode implements MeasurePolicy {

    public boolean reversed;
    public FlowController state;
    public boolean mirrored;

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope receiver, Measurable measurable, int i) {
        // When reversed, height is unbounded, so a width query ignores the height it is given.
        if (this.reversed) {
            return measurable.minIntrinsicWidth(Integer.MAX_VALUE);
        }
        return measurable.minIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope receiver, Measurable measurable, int i) {
        // When reversed, the height query passes the width through; otherwise width is unbounded.
        if (this.reversed) {
            return measurable.minIntrinsicHeight(i);
        }
        return measurable.minIntrinsicHeight(Integer.MAX_VALUE);
    }

    @Override
    public final LayoutStateHolder measure(MeasureScope measureScope, Measurable measurable, long j) {
        // Checks the constraints against the scroll axis before measuring.
        LauncherUtils.checkScrollConstraints(j, this.reversed ? Orientation.Vertical : Orientation.Horizontal);
        int maxSize = this.reversed ? Integer.MAX_VALUE : IntervalList.getMaxSize(j);
        // The child may grow without limit along the scroll axis, so its result can be larger than
        // the viewport.
        SizedLayout measureResult = measurable.measure(IntervalList.createConstraints(j, 0, this.reversed ? IntervalList.getMinSize(j) : Integer.MAX_VALUE, 0, maxSize, 5));
        // Both dimensions are clamped so the layout never reports more than the constraint values
        // allow, whatever size the child returned.
        int width = Math.min(measureResult.right, IntervalList.getMinSize(j));
        int height = Math.min(measureResult.bottom, IntervalList.getMaxSize(j));
        // Overflow along the scroll axis. For example, a child bottom of 1500 with a clamped
        // height of 1000 gives 500 when reversed.
        int scrollForward = this.reversed ? measureResult.bottom - height : measureResult.right - width;
        FlowController state = this.state;
        IntParcelHolder limit = state.limitSpring;
        IntParcelHolder current = state.valueSpring;
        // The limit is written first so the clamp below compares against the new range.
        limit.setValue(scrollForward);
        Function1 callback = null;
        TaskRunner runner = RuntimeHelpers.getCurrentTaskRunner();
        if (runner != null) {
            callback = runner.getWarnMsg();
        }
        // The current value is updated inside the runner switch. The finally block restores the
        // previous runner even if the write throws.
        TaskRunner previous = RuntimeHelpers.setSingleThreadRunner(runner);
        try {
            // keep the current value within the new limit
            if (current.getValue() > scrollForward) {
                current.setValue(scrollForward);
            }
        }
        finally {
            RuntimeHelpers.restoreSingleThreadRunner(runner, previous, callback);
        }
        int size = this.reversed ? height : width;
        // Viewport length along the scroll axis: height when reversed, width otherwise.
        this.state.velocitySpring.setValue(size);
        PlacementBlock instance = new PlacementBlock(this, scrollForward, measureResult, 1);
        // Reports the clamped size with no alignment lines; the child is positioned later by the
        // PlacementBlock.
        return measureScope.layout(width, height, AlignmentLines.EMPTY, instance);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope receiver, Measurable measurable, int i) {
        if (this.reversed) {
            return measurable.maxIntrinsicWidth(Integer.MAX_VALUE);
        }
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope receiver, Measurable measurable, int i) {
        if (this.reversed) {
            return measurable.maxIntrinsicHeight(i);
        }
        return measurable.maxIntrinsicHeight(Integer.MAX_VALUE);
    }
}
