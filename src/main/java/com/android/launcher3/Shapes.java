/*
 * Groups five corner-based shapes named from extraSmall to extraLarge. Each one is taken from a
 * FieldAliases constant at construction, so every Shapes instance holds the same references.
 * equals, hashCode and toString all walk these five fields in the same order.
 */
package com.android.launcher3;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;

public final class Shapes {
    /** Compose's RectangleShape, under the two names its readers use (SettingsComposables, BufferedSource.kt). */
    public static final Shape RectangleShape = RectangleShapeKt.getRectangleShape();
    /**
     * Same instance as RectangleShape, so the two names compare equal by reference.
     */
    public static final Shape RECTANGLE = RectangleShape;

    public final CornerBasedShape extraLarge;
    public final CornerBasedShape extraSmall;
    public final CornerBasedShape large;
    public final CornerBasedShape medium;
    public final CornerBasedShape small;

    public Shapes() {
        this.extraSmall = FieldAliases.primaryAlias;
        this.small = FieldAliases.secondaryAlias;
        this.medium = FieldAliases.tertiaryAlias;
        this.large = FieldAliases.quaternaryAlias;
        this.extraLarge = FieldAliases.quinaryAlias;
    }

    @Override
    public final boolean equals(Object otherInstance) {
        if (this == otherInstance) {
            return true;
        }
        if (!(otherInstance instanceof Shapes)) {
            return false;
        }

        Shapes that = (Shapes)otherInstance;
        // Compares the five shapes pairwise with Intrinsics.areEqual, which treats two nulls as
        // equal and otherwise calls equals.
        return Intrinsics.areEqual(this.extraSmall, that.extraSmall) &&
                Intrinsics.areEqual(small, that.small) &&
                Intrinsics.areEqual(medium, that.medium) &&
                Intrinsics.areEqual(large, that.large) &&
                Intrinsics.areEqual(extraLarge, that.extraLarge);
    }

    @Override
    public final int hashCode() {
        // With field hashes a to e, the result is 31^4·a + 31^3·b + 31^2·c + 31·d + e, with int
        // overflow wrapping. It uses the same fields as equals, so equal instances hash equally.
        int result = extraSmall.hashCode();
        result = 31 * result + small.hashCode();
        result = 31 * result + medium.hashCode();
        result = 31 * result + large.hashCode();
        result = 31 * result + extraLarge.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium +
                ", large=" + large + ", extraLarge=" + extraLarge + ')';
    }
}
