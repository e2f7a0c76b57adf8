/*
 * Fixed size constants assigned once in the static block; getCellSize returns the cell size.
 */
package com.android.launcher3;

public abstract class DimensionConstants2 {
    public static final float CELL_SIZE;

    public static float getCellSize() {
        return CELL_SIZE;
    }

    static {
        // Read only so that DisplayConstants is initialized first.
        float scaleFactor = DisplayConstants.SCALE_FACTOR;
        CELL_SIZE = 64.0f;
        ICON_INSET = 18;
        LABEL_MARGIN = 13;
        ICON_PADDING = 18;
        MAX_SPAN = 37;
        MIN_SPAN = 19;
    }

    /**
     * Declared after the static block yet assigned inside it, which Java allows because the block
     * only writes them.
     */
    public static final int ICON_INSET;
    public static final int LABEL_MARGIN;
    public static final int ICON_PADDING;
    public static final int MAX_SPAN;
    public static final int MIN_SPAN;
}
