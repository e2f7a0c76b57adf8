package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.android.launcher3.folder.Folder;

/**
 * One frame of a shape reveal: rebuilds the path through the shape's update listener, then clips
 * the folder to it (through its outline).
 */
public final class FolderPathUpdater extends ViewOutlineProvider
        implements ValueAnimator.AnimatorUpdateListener {
    public final Path path;
    public final ValueAnimator.AnimatorUpdateListener shapeListener;
    public final Folder folder;

    public FolderPathUpdater(Path path, ValueAnimator.AnimatorUpdateListener shapeListener,
            Folder folder) {
        this.path = path;
        this.shapeListener = shapeListener;
        this.folder = folder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The shape listeners add to the path, so it starts empty each frame.
        path.reset();
        shapeListener.onAnimationUpdate(animation);
        if (folder.getOutlineProvider() != this) {
            folder.setOutlineProvider(this);
            folder.setClipToOutline(true);
        }
        folder.invalidateOutline();
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The reveal rects, and so the path, are in the folder's own coordinates.
        OutlineUtils.setOutlinePath(outline, path);
    }
}
