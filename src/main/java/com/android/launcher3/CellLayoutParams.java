/*
 * Margin layout parameters that also carry a grid cell position in cellX and cellY, with each
 * constructor leaving sizing and margins to the framework superclass.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CellLayoutParams extends ViewGroup.MarginLayoutParams {
    public int cellX;
    public int cellY = 0;

    /**
     * Wrapping plain layout parameters leaves cellX and cellY at 0.
     */
    public CellLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    /**
     * The copy constructor copies cellX and cellY.
     */
    public CellLayoutParams(CellLayoutParams cellLayoutParams) {
        super(cellLayoutParams);
        this.cellX = cellLayoutParams.cellX;
        this.cellY = cellLayoutParams.cellY;
    }

    public CellLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public CellLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
