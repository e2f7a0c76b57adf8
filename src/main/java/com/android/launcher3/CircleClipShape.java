/*
 * Provides a circle: the radius is half the rect's width (a width of 80 gives 40), and the path is
 * a fixed radius-100 circle centred at (100, 100).
 */
package com.android.launcher3;

import android.graphics.Path;
import android.graphics.Rect;

public final class CircleClipShape extends FolderAnimatorProvider {
    @Override // com.android.launcher3.FolderAnimatorProvider
    public final float getRadius(Rect rect) {
        return rect.width() / 2.0f;
    }

    @Override // com.android.launcher3.FolderAnimatorProvider
    public final void buildPath(Path path) {
        path.addCircle(100.0f, 100.0f, 100.0f, Path.Direction.CW);
    }
}
