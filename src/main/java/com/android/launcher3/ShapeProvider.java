package com.android.launcher3;

/**
 * Builds a shape for a packed size under the given constraints and density.
 */
public interface ShapeProvider {
    ValueBox createShape(long size, Constraints constraints, Density density);
}
