/*
 * Builds a view-to-window transform by recursing to the root of a view's parent chain and, on the
 * way back down, pre-translating by each view's scroll and position, then multiplying in any
 * non-identity view matrix. The two arrays are reused on every call: locationInWindow receives the
 * root's window location and positions is passed as the third argument to each matrix operation.
 * mapPoints resets the target array before transforming, while transformPoints alone accumulates
 * onto whatever the array already holds.
 */
package com.android.launcher3;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ColorStops implements ViewPointMapper
{
    public final int[] locationInWindow;
    public final float[] positions;

    /**
     * Two stops at 0 and 1; three stops below add a midpoint at 0.5.
     */
    public ColorStops(final int c, final int c2) {
        this.locationInWindow = new int[] { c, c2 };
        this.positions = new float[] { 0.0f, 1.0f };
    }

    public ColorStops(final int c, final int c2, final int c3) {
        this.locationInWindow = new int[] { c, c2, c3 };
        this.positions = new float[] { 0.0f, 0.5f, 1.0f };
    }

    /**
     * Both lists are read at the same indices, so list2 needs at least as many entries as list;
     * null or wrongly typed entries fail the unboxing casts.
     */
    public ColorStops(final ArrayList list, final ArrayList list2) {
        this.locationInWindow = new int[list.size()];
        this.positions = new float[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            this.locationInWindow[i] = (int)list.get(i);
            this.positions[i] = (float)list2.get(i);
        }
    }

    /**
     * The given array is stored by reference and used as the buffer for matrix values; the
     * two-slot int array receives the window location.
     */
    public ColorStops(final float[] array) {
        this.positions = array;
        this.locationInWindow = new int[2];
    }

    @Override
    public void mapPoints(final View view, final float[] array) {
        MatrixUtils.resetToIdentity(array);
        this.transformPoints(view, array);
    }

    // Walks up the parent chain and accumulates each view's offset and transform into the matrix.
    public void transformPoints(final View view, final float[] array) {
        final ViewParent parent = view.getParent();
        // Recursing before translating applies ancestors first; a parent that is not a View marks
        // the root, whose window location replaces the parent offsets.
        if (parent instanceof View) {
            final View view2 = (View)parent;
            this.transformPoints(view2, array);
            final float n = -(float)view.getScrollX();
            final float n2 = -(float)view.getScrollY();
            final float[] positions = this.positions;
            MatrixOps.preTranslate(array, n, n2, positions);
            MatrixOps.preTranslate(array, (float)view.getLeft(), (float)view.getTop(), positions);
        }
        else {
            final int[] locationInWindow = this.locationInWindow;
            view.getLocationInWindow(locationInWindow);
            final float n3 = -(float)view.getScrollX();
            final float n4 = -(float)view.getScrollY();
            final float[] positions2 = this.positions;
            MatrixOps.preTranslate(array, n3, n4, positions2);
            MatrixOps.preTranslate(array, (float)locationInWindow[0], (float)locationInWindow[1], positions2);
        }
        final Matrix matrix = view.getMatrix();
        // Identity matrices are skipped, saving a copy and a multiply for untransformed views.
        if (!matrix.isIdentity()) {
            AndroidMatrixUtils.copyValues(matrix, this.positions);
            MatrixOps.multiply(array, this.positions);
        }
    }
}
