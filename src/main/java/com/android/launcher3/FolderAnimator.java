/*
 * Builds the folder open and close ValueAnimator, and leaves subclasses to supply the per-frame
 * listener that shapes a Path between the start and end rects. createAnimator makes one Path per
 * animation and passes it to createUpdateListener. It then wraps that listener with the folder in
 * a FolderPathUpdater and adds a FolderAnimationListener for lifecycle events.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.Rect;

import com.android.launcher3.folder.Folder;

public abstract class FolderAnimator extends AnimatorProvider {

    public FolderAnimator() {
        new Path();
    }

    @Override
    public final ValueAnimator createAnimator(Folder folder, Rect start, Rect end, float endRadius, boolean isOpening) {
        Path path = new Path();
        ValueAnimator.AnimatorUpdateListener updateListener = createUpdateListener(start, end, endRadius, path);
        float[] values;
        // Opening runs the value from 1 down to 0 and closing runs it from 0 up to 1. Subclass
        // listeners therefore see the progress reversed when a folder opens.
        if (isOpening) {
            values = new float[]{1.0F, 0.0F};
        } else {
            values = new float[]{0.0F, 1.0F};
        }
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.addListener(new FolderAnimationListener(folder));
        animator.addUpdateListener(new FolderPathUpdater(path, updateListener, folder));
        return animator;
    }

    public abstract ValueAnimator.AnimatorUpdateListener createUpdateListener(Rect start, Rect end, float endRadius, Path path);
}
