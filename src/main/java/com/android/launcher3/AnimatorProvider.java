package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.android.launcher3.folder.Folder;

/**
 * The shape of folder icons and of the folder's open and close reveal (Launcher3's FolderShape).
 * Each shape draws its outline in a 200 x 200 box ({@link #buildPath}); {@link #setBounds} fits that
 * outline to a rect. {@link #shape} is the shape in use: a circle until something picks another.
 */
public abstract class AnimatorProvider {
    /** Side of the box every shape's {@link #buildPath} draws in. */
    public static final float PATH_SIZE = 200f;

    public static AnimatorProvider shape = new CircleClipShape();

    /** The outline fitted to the bounds last given to {@link #setBounds}. */
    public final Path outline = new Path();
    private final Path unitPath = new Path();
    private final Matrix matrix = new Matrix();

    /** Adds the shape's outline, drawn in a {@link #PATH_SIZE} box at the origin, to path. */
    public abstract void buildPath(Path path);

    /**
     * The animator that reveals (or, reversed, hides) the folder from startRect, the folder icon's
     * preview, to endRect, the open folder with corners of endRadius.
     */
    public abstract ValueAnimator createAnimator(Folder folder, Rect startRect, Rect endRect,
            float endRadius, boolean reverse);

    public final void setBounds(int left, int top, int right, int bottom) {
        fit(left, top, right, bottom);
    }

    private void fit(float left, float top, float right, float bottom) {
        unitPath.reset();
        buildPath(unitPath);
        matrix.setScale((right - left) / PATH_SIZE, (bottom - top) / PATH_SIZE);
        matrix.postTranslate(left, top);
        unitPath.transform(matrix, outline);
    }

    /** Draws the current shape with its top left at (offsetX, offsetY), radius half its side. */
    public static void drawShape(Canvas canvas, float offsetX, float offsetY, float radius,
            Paint paint) {
        shape.fit(offsetX, offsetY, offsetX + radius * 2, offsetY + radius * 2);
        canvas.drawPath(shape.outline, paint);
    }
}
