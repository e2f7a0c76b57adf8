package com.android.launcher3;

/**
 * Moved out of DispatchingRunnable: its kind 14, which DragFlingAnimation creates as the end of a
 * fling onto the remove target (Launcher3's FlingAnimation end action). DispatchingRunnable stays
 * out (its other kinds need classes that stand nowhere). The kind named its target RevealHolder;
 * that target is the DragFlingAnimation: its launcher is dragObject, its task the drag (dragInfo)
 * and its taskStarter the drop target, which completes the drop. The launcher returns to its home
 * state first (UiState.NORMAL is DragSource.overviewState).
 */
public final class FlingDropRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public FlingDropRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
                    DragFlingAnimation holder = (DragFlingAnimation) this.target;
                    holder.dragObject.stateManager.goToState(DragSource.overviewState);
                    RevealAnimator task = holder.dragInfo;
                    holder.dropTarget.completeDrop(task);
    }
}
