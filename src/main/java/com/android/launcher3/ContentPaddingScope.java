/*
 * Supplies a height and a width measured for a layout direction, plus a baseline and an offset.
 */
package com.android.launcher3;

public interface ContentPaddingScope {
    public float measureHeight(androidx.compose.ui.unit.LayoutDirection direction);
    public float measureWidth(androidx.compose.ui.unit.LayoutDirection direction);

    public float getBaseline();

    public float getOffset();
}
