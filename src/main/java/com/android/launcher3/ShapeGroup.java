/*
 * Describes a named group of shapes with a closed flag, and builds a GroupRenderer for the group
 * when a renderer is requested.
 */
package com.android.launcher3;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements RenderableModel {
    public final String name;
    public final List shapes;
    public final boolean closed;

    public ShapeGroup(String name, List shapes, boolean closed) {
        this.name = name;
        this.shapes = shapes;
        this.closed = closed;
    }

    /**
     * Copies the list to an array so that each shape prints through its own toString inside
     * brackets.
     */
    public final String toString() {
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
    }

    @Override
    public final ListChangeListener createRenderer(AnimationHost drawScope, AnimationComposition semComposition, RenderLayer graphicsContext) {
        // Passes itself so the renderer can read the shapes. Note that graphicsContext comes
        // before this here, unlike the order of the parameters.
        return new GroupRenderer(drawScope, graphicsContext, this, semComposition);
    }
}
