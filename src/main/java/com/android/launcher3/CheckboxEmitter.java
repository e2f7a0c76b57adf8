package com.android.launcher3;

import android.view.View;

/**
 * The first commit's name for a bag of static helpers (R8 merged them); here only the one that
 * built code calls: the size of a folder's preview circle over an icon view (DragSession).
 */
public final class CheckboxEmitter {
    private CheckboxEmitter() {
    }

    /**
     * The folder preview's size over view (Launcher3's folderIconSizePx): the circle whose visible
     * area matches the grid's icon size, the same size DeviceProfile.iconOffsetY centres it on.
     */
    public static int getIconSize(View view) {
        int iconSize = Launcher.getLauncher(view.getContext()).deviceProfile.iconSizePx;
        return IconNormalizer.getNormalizedCircleSize(iconSize);
    }
}
