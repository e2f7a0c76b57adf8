package com.android.launcher3;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Implementations return a measured size from two int inputs and a LayoutDirection.
 */
public interface MeasureFunction {
    int measure(int arg1, int arg2, LayoutDirection arg3);
}
