/*
 * Value object for corner radii that keeps only the two top corners. Bottom values passed to the
 * constructor are dropped, and equals, hashCode and toString treat both bottom corners as zero.
 */
package com.android.launcher3;

public final class Radii {
    public final float topLeft;
    public final float topRight;

    public Radii(float radius) {
        // The single-radius form gives both top corners the same value.
        this(radius, radius, 0.0f, 0.0f);
    }

    public Radii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Radii)) {
            return false;
        }
        Radii radii = (Radii) other;
        if (Float.compare(this.topLeft, radii.topLeft) != 0) {
            return false;
        }
        if (Float.compare(this.topRight, radii.topRight) != 0) {
            return false;
        }
        // These two comparisons are on constants, so equality rests only on topLeft and topRight.
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + HashHelpers.mixFloat(0.0f, HashHelpers.mixFloat(this.topRight, Float.floatToIntBits(this.topLeft) * 31, 31), 31);
    }

    public final String toString() {
        // The bottom corners are printed as fixed zeros whatever the constructor was given.
        return "Radii(topLeft=" + this.topLeft + ", topRight=" + this.topRight + ", bottomLeft=0.0, bottomRight=0.0)";
    }
}
