/*
 * Drives one selection handle through a drag gesture on a SelectionController. onStart pins the
 * handle's starting position and publishes it. Each onUpdate adds the drag delta and re-runs the
 * selection update from the new position, and onRelease or onDismiss clears the published handle
 * and drag offset. onStart must come first, because onUpdate builds on the startOffset and
 * accumulatedDelta that it resets.
 */
package com.android.launcher3;

public final class SeekDragCallback implements EventSink {

    public final SelectionController viewModel;
    /**
     * True for the selection-start handle and false for the end handle. It picks which handle is
     * reported and which end updateSelection moves.
     */
    public final boolean startHandle;

    public SeekDragCallback(SelectionController viewModel, boolean startHandle) {
        this.viewModel = viewModel;
        this.startHandle = startHandle;
    }

    @Override
    public void onStart() {
        final SelectionController controller = this.viewModel;
        SelectionHandle handle = startHandle ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd;
        controller.handleState.setValue(handle);

        long offset = controller.computeOffset(startHandle);
        float handleSize = HandleMetrics.handleSize;
        
        // Limits the offset to the range from its start up to one less than its end before it is
        // mapped through the layout.
        long clamped = OffsetMath.clampRange(LongHolder.getStart(offset), LongHolder.getEnd(offset) - 1.0f);
        SelectionState state = controller.state;
        SelectionLayout layout;
        
        // With no state or no layout nothing is reset, so a following onUpdate works from the
        // previous drag's stored values.
        if (state != null && (layout = state.getLayout()) != null) {
            offset = layout.offsetToPosition(clamped);
            
            long position = offset;
            LongHolder openDropdown = new LongHolder(position);
            controller.startOffset = position;
            
            controller.dragOffset.setValue(openDropdown);
            // Zeroing the delta makes later updates measure from the position just stored:
            // successive deltas are summed, so the drag always sits at startOffset plus their
            // total.
            controller.accumulatedDelta = 0;
            controller.activeIndex = -1;
            
            SelectionState currentState = controller.state;
            if (currentState != null) {
                Boolean b = true;
                currentState.handlesVisible.setValue(b);
            }
            controller.setDragging(false);
        }
    }

    @Override
    public void onUpdate(long delta) {
        final SelectionController controller = this.viewModel;
        controller.accumulatedDelta = LongHolder.add(controller.accumulatedDelta, delta);
        
        long offset = LongHolder.add(controller.startOffset, controller.accumulatedDelta);
        LongHolder dragOffset = new LongHolder(offset);
        controller.dragOffset.setValue(dragOffset);

        RenderContext renderContext = controller.getRenderContext();
        LongHolder offsetHolder = controller.currentOffset();
        // Throws if the controller reports no current offset, instead of updating the selection
        // from a missing position.
        NullChecks.checkNotNull(offsetHolder);
        
        // The offset is taken back from the controller rather than reusing the local sum.
        SelectionController.updateSelection(controller, renderContext, offsetHolder.value, false, startHandle, LauncherGlobals.adapter, true);
        controller.setDragging(false);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onProgress(long progress) {
    }

    /**
     * Release and dismiss reset identically: null handle, null drag offset, then
     * setDragging(true).
     */
    @Override
    public void onRelease() {
        viewModel.handleState.setValue(null);
        viewModel.dragOffset.setValue(null);
        viewModel.setDragging(true);
    }

    @Override
    public void onDismiss() {
        viewModel.handleState.setValue(null);
        viewModel.dragOffset.setValue(null);
        viewModel.setDragging(true);
    }
}
