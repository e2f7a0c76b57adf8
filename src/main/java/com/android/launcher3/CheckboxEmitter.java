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
     * The folder preview's size for view (Launcher3's folderIconSizePx): the circle whose visible
     * area matches the view's icon (a BubbleTextView's icon size, else the launcher's).
     */
    public static int getIconSize(View view) {
        int iconSize = view instanceof BubbleTextView ? ((BubbleTextView) view).iconSize
                : Launcher.getLauncher(view.getContext()).deviceProfile.iconSizePx;
        return IconNormalizer.getNormalizedCircleSize(iconSize);
    }
}
