/*
 * Builds a ValueBox shape from a size, layout direction and density.
 */
package com.android.launcher3;

public interface ShapeProvider {
    ValueBox createShape(long size, androidx.compose.ui.unit.LayoutDirection constraints, androidx.compose.ui.unit.Density density);
}
