package com.android.launcher3;

import android.graphics.Bitmap;
import android.view.View;

import projekt.launcher.R;

/**
 * Makes the pictures of one drag (Launcher3's DragPreviewProvider): the view that is dragged, the
 * room its outline leaves around the picture, and the drop outline drawn from the picture.
 */
public class DragPreviewBase {
    /** The view that is dragged. */
    public final View previewView;
    /** The room a blurred outline needs around the picture. */
    public final int outlinePadding;
    /** The room the drag's picture leaves around the view's content. */
    public final int previewPadding;

    public DragPreviewBase(View view) {
        previewView = view;
        outlinePadding = view.getResources().getDimensionPixelSize(R.dimen.blur_size_medium_outline);
        previewPadding = outlinePadding;
    }

    /** The outline of the drop place: the picture's alpha, as it is. */
    public Bitmap toOutlineBitmap(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ALPHA_8, true);
    }
}
