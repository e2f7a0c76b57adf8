/*
 * Abstract step that takes a Matrix and a Path; each instance also carries its own Matrix.
 */
package com.android.launcher3;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransformer {
    public final Matrix matrix = new Matrix();

    public abstract void transform(Matrix matrix, Path path);
}
