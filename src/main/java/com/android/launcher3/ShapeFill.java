/*
 * Immutable fill settings for a shape: an enabled flag, a fill type, start and end colors and an
 * animated flag. createNode turns them into a ShapeNode that reads these settings.
 */
package com.android.launcher3;

import android.graphics.Path;

public final class ShapeFill implements BUnion {

    public final boolean isAnimated;
    public final ShapeColor endColor;
    public final ShapeColor startColor;
    public final Path.FillType fillType;
    public final boolean fillEnabled;

    public ShapeFill(String str, boolean z, Path.FillType fillType, ShapeColor color, ShapeColor color2, boolean z2) {
        this.fillEnabled = z;
        this.fillType = fillType;
        this.startColor = color;
        this.endColor = color2;
        this.isAnimated = z2;
    }

    @Override
    public final String toString() {
        // The text reports only fillEnabled, and the color label is left empty.
        StringBuilder sb = new StringBuilder("ShapeFill{color=, fillEnabled=");
        sb.append(this.fillEnabled);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final ListChangeListener createNode(NodeScope scope, AnimationComposition composition, NodeKey key) {
        // This settings object goes to the node along with scope and key; composition is not
        // passed on.
        return new ShapeNode(scope, key, this);
    }
}
