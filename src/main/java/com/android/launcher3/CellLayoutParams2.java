/*
 * Margin layout params that also carry a grid cell position in cellX and cellY, with one
 * constructor for each MarginLayoutParams source.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CellLayoutParams2 extends ViewGroup.MarginLayoutParams {
    public int cellX;
    public int cellY;

    public CellLayoutParams2(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public CellLayoutParams2(int width, int height) {
        super(width, height);
        // Only this constructor sets cellX to -1; the others leave both cells at 0.
        cellX = -1;
        cellY = 0;
    }

    public CellLayoutParams2(ViewGroup.LayoutParams source) {
        super(source);
    }

    public CellLayoutParams2(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
