/*
 * Excludes a rectangle from system gestures whenever the selection changes, covering the view from
 * 0,0 to the given width and height.
 */
package com.android.launcher3;

import android.graphics.Rect;

public final class RectBoundsRenderer extends MultiModeHelper {
    public RectBoundsRenderer(int i) {
        super(i);
    }

    @Override // com.android.launcher3.MultiModeHelper
    public final void onSelectionChanged(ItemView gestureExclusionView, int i, int i2) {
        // For i = 1080 and i2 = 200, this excludes the single rect 0,0 to 1080,200.
        RenderNodeCompat.setSystemGestureExclusionRects(gestureExclusionView, ListFactory.toArrayList(new Rect[]{new Rect(0, 0, i, i2)}));
    }
}
