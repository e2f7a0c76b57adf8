/*
 * Appends an arc to a path that already carries a transform. The path is mapped back by the
 * inverse of the given matrix, the arc is added in untransformed coordinates, and the matrix is
 * applied again.
 */
package com.android.launcher3;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathTransformer extends PathTransformer {
    /**
     * Scratch rectangle shared by every instance; transform refills it just before each arcTo.
     */
    public static final RectF sRect = new RectF();
    public float startAngle;
    public float sweepAngle;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ArcPathTransformer(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override // com.android.launcher3.PathTransformer
    public final void transform(Matrix matrix, Path dst) {
        Matrix inverse = this.matrix;
        matrix.invert(inverse);
        dst.transform(inverse);
        RectF rectF = sRect;
        rectF.set(this.left, this.top, this.right, this.bottom);
        // With forceMoveTo false, the arc is joined to the path's last point by a line instead of
        // starting a new contour.
        dst.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        dst.transform(matrix);
    }
}
