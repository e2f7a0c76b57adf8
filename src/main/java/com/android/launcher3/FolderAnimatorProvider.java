package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.android.launcher3.folder.Folder;

/**
 * Subclasses choose only the start radius; the animator itself is always a ScaledRectBounds animation.
 */
public abstract class FolderAnimatorProvider extends AnimatorProvider {
    public abstract float getRadius(Rect rect);

    @Override
    public final ValueAnimator createAnimator(Folder folder, Rect startRect, Rect endRect, float alpha, boolean reverse) {
        ScaledRectBounds bounds = new ScaledRectBounds(getRadius(startRect), alpha, startRect, endRect);
        // The reverse flag is passed through unchanged.
        return bounds.createAnimator(folder, reverse);
    }
}
