package com.android.launcher3;

/**
 * Takes each new folder background colour into a DragSession (it was kind 17 of
 * ContentCommitHandler).
 */
public final class PreviewColorCallback implements ResultCallback9 {
    public final DragSession session;

    public PreviewColorCallback(DragSession session) {
        this.session = session;
    }

    @Override
    public void onResult(Object result) {
        Integer baseColor = (Integer) result;
        DragSession session = this.session;
        // The new base colour is stored before the views are invalidated, so the redraw picks
        // it up.
        session.baseColor = baseColor;
        session.invalidateViews();
    }
}
