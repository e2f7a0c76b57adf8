/*
 * Immutable float value whose equality uses Float.compare, so NaN equals NaN and 0.0f differs from
 * -0.0f. hashCode uses floatToIntBits, which keeps it consistent with that equality.
 */
package com.android.launcher3;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof BaselineShift)) {
            return false;
        }
        float a = ((BaselineShift)other).multiplier;
        return Float.compare(this.multiplier, a) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.multiplier);
    }

    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ')';
    }
}
