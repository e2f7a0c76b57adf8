package com.android.launcher3;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.android.launcher3.folder.FolderIcon;

/**
 * Gesture callbacks of a folder icon: a vertical fling applies the folder's mask action with
 * true (GestureListener's mode 0, moved out; nothing in the tree creates it). It waits on
 * applyFolderMask(FolderIcon, boolean), which no class in the tree holds (the masked folder's
 * open/launch action), so it stays out of the build.
 */
public final class FolderFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final FolderIcon folderIcon;

    public FolderFlingListener(FolderIcon folderIcon) {
        this.folderIcon = folderIcon;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Any vertical difference between the two events counts, whatever its size or
        // speed; a purely horizontal fling does not apply the mask.
        if (e1.getY() > e2.getY() || e1.getY() < e2.getY()) {
            PackageWaitKt.applyFolderMask(folderIcon, true);
        }
        // The fling is reported as consumed even when nothing was applied.
        return true;
    }
}
