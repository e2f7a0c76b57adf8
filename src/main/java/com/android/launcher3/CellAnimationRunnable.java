package com.android.launcher3;

/**
 * The start of a folder background's scale animation (DragSession.animateScale's first runnable):
 * from then on the background is drawn in cell (cellX, cellY) of the layout (Launcher3's
 * PreviewBackground.delegateDrawing, which both animateToAccept (kind 0, DragSession.animateIntoCell)
 * and animateToRest (kind 1, animateAtCurrentCell) run first).
 */
public final class CellAnimationRunnable implements Runnable {
    public final DragSession session;
    public final CellLayout layout;
    public final int cellX;
    public final int cellY;
    public final int kind;

    public CellAnimationRunnable(DragSession session, CellLayout layout, int cellX, int cellY, int kind) {
        this.session = session;
        this.layout = layout;
        this.cellX = cellX;
        this.cellY = cellY;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.delegateDrawing(layout, cellX, cellY);
    }
}
