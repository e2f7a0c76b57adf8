package com.android.launcher3;

import android.view.View;
import android.view.ViewParent;

/**
 * Maps a point in a view into the launcher's drag layer (Launcher3's
 * getDescendantCoordRelativeToSelf): through each ancestor's scroll, transform and position.
 */
public final class ViewScaleHelper {
    public final Launcher launcher;

    public ViewScaleHelper(Launcher launcher) {
        this.launcher = launcher;
    }

    /**
     * Moves coord from descendant's coordinates into the drag layer's and returns the scale the
     * view is drawn at there; includeRootScroll also takes descendant's own scroll off.
     */
    public float getScale(View descendant, int[] coord, boolean includeRootScroll) {
        float[] pt = {coord[0], coord[1]};
        float scale = 1.0f;
        View v = descendant;
        while (v != null && v != launcher.dragLayer) {
            if (v != descendant || includeRootScroll) {
                pt[0] -= v.getScrollX();
                pt[1] -= v.getScrollY();
            }
            v.getMatrix().mapPoints(pt);
            pt[0] += v.getLeft();
            pt[1] += v.getTop();
            scale *= v.getScaleX();
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        coord[0] = Math.round(pt[0]);
        coord[1] = Math.round(pt[1]);
        return scale;
    }
}
