/*
 * Gesture callbacks whose behavior is chosen by mode, with the target cast to match. Mode 0
 * expects a FolderIcon and reacts to flings; mode 1 expects a GestureController and handles down
 * and double-tap events. Any other mode and callback pairing falls back to the default
 * SimpleOnGestureListener result.
 */
package com.android.launcher3;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.android.launcher3.folder.FolderIcon;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    public final Object target;
    public final int mode;

    public GestureListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (mode) {
            case 0: {
                // True whenever the two events differ vertically, in either direction; a purely
                // horizontal fling applies no mask but is still consumed.
                if (e1.getY() > e2.getY() || e1.getY() < e2.getY()) {
                    FolderIcon folderIcon = (FolderIcon) target;
                    PackageWaitKt.applyFolderMask(folderIcon, true);
                }
                return true;
            }
            default: {
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        }
    }

    @Override 
    public boolean onDoubleTap(MotionEvent e) {
        switch (mode) {
            case 1: {
                var controller = (GestureController) this.target;
                if (!controller.launcher.isInState(DragSource.typeB)) {
                    // Copies the stored touch-down point so the posted runnable keeps these
                    // coordinates even if the controller's point changes later.
                    final PointF centerXAndY = new PointF(
                            controller.touchDownPoint.x, controller.touchDownPoint.y);
                    controller.handler.post(new DispatchRunnable3(this, 15, centerXAndY));
                }
                return true;
            }
            default: {
                return super.onDoubleTap(e);
            }
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        switch (mode) {
            case 1: {
                // Returns false while in state typeB, so the down is reported as unhandled.
                return !((GestureController) target).launcher.isInState(DragSource.typeB);
            }
            default: {
                return super.onDown(e);
            }
        }
    }
}
