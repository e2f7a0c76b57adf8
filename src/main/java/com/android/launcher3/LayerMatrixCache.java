package com.android.launcher3;

import android.graphics.Matrix;

/**
 * The matrix-cache role that R8 had merged into FeedThemeController, moved out as it stood (it is
 * Compose's layer matrix cache, androidx.compose.ui.platform.LayerMatrixCache). Nothing in the
 * tree constructs it; MatrixCombiner, MatrixFactory, ThemeUtils.computeColorMatrix and
 * LauncherUtils2.toFourByFourMatrix are not written.
 */
public final class LayerMatrixCache {

    public final Object owner;
    public Object current;
    public Object buffer;
    public Object colorMatrix;
    public Object transformedMatrix;
    public boolean transformDirty;
    public boolean colorDirty;
    public boolean colorValid;

    /**
     * Matrix-cache role: both dirty flags start set so the first read computes, and the color
     * matrix counts as valid until a compute says otherwise.
     */
    public LayerMatrixCache(MatrixCombiner source) {
        owner = (LambdaBase) source;
        transformDirty = true;
        colorDirty = true;
        colorValid = true;
    }

    /**
     * Marks both cached matrices stale; nothing is recomputed until the next getter call.
     */
    public void invalidate() {
        transformDirty = true;
        colorDirty = true;
    }

    /**
     * Returns null when the last color computation failed, and stays null until invalidate()
     * forces a retry.
     */
    public final float[] getColorMatrix(Object param) {
        float[] result = (float[]) colorMatrix;
        if (result == null) {
            result = MatrixFactory.newMatrix();
            colorMatrix = result;
        }
        if (colorDirty) {
            // Pulls a fresh transformed matrix first, so the color result always follows the
            // latest combined transform.
            colorValid = ThemeUtils.computeColorMatrix(getTransformedMatrix(param), result);
            colorDirty = false;
        }
        if (!colorValid) {
            return null;
        }
        return result;
    }

    /**
     * The scratch and current matrices swap roles, so after the first change two Matrix objects
     * alternate and no new one is made per call.
     */
    public final float[] getTransformedMatrix(Object param) {
        float[] result = (float[]) transformedMatrix;
        if (result == null) {
            result = MatrixFactory.newMatrix();
            transformedMatrix = result;
        }
        if (!transformDirty) {
            return result;
        }
        Matrix scratch = (Matrix) buffer;
        if (scratch == null) {
            scratch = new Matrix();
            buffer = scratch;
        }
        ((MatrixCombiner) ((LambdaBase) owner)).combine(param, scratch);
        Matrix prev = (Matrix) current;
        // An equal combined matrix leaves the cached array untouched and keeps current as the
        // reference for the next comparison.
        if (prev == null || !scratch.equals(prev)) {
            LauncherUtils2.toFourByFourMatrix(scratch, result);
            // Reuse the previous matrix as the next scratch buffer.
            buffer = prev;
            current = scratch;
        }
        transformDirty = false;
        return result;
    }
}
