/*
 * Builds a drag view with zero offsets and unit scales, whose color filter is forwarded to its
 * host's view.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;

public final class RevealDrawable extends DragView {

    public final FocusHighlightView host;

    public RevealDrawable(FocusHighlightView host, Launcher launcher, Bitmap bitmap) {
        super(launcher, bitmap, 0, 0, 1f, 1f, 1f);

        this.host = host;
    }

    @Override
    public final void applyColorFilter(ColorMatrixColorFilter filter) {
        // Only a CellLayout host receives the filter: both of its layers get it and it is redrawn,
        // while any other view is left unchanged.
        if (!(host.view instanceof CellLayout)) {
            return;
        }
        CellLayout cellLayout = (CellLayout) host.view;
        cellLayout.colorFilter = filter;
        cellLayout.primaryLayer.setColorFilter(filter);
        cellLayout.secondaryLayer.setColorFilter(filter);
        cellLayout.invalidate();
    }
}
