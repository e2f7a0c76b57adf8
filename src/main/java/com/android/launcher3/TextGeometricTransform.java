/*
 * Immutable pair of horizontal scale and skew with value equality; IDENTITY is scale 1 with skew
 * 0.
 */
package com.android.launcher3;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform that = (TextGeometricTransform) other;
        // Float == treats 0.0 and -0.0 as equal and a NaN as unequal to everything, so instances
        // holding NaN match only when they are the same object.
        return this.scaleX == that.scaleX && this.skewX == that.skewX;
    }

    @Override
    public final int hashCode() {
        // This keeps instances holding 0.0 and -0.0, which equals treats as the same, on the same
        // hash; overflow in the multiply simply wraps.
        int result = Float.floatToIntBits(this.scaleX + 0.0f);
        // Computed as 31 * bits(scaleX) + bits(skewX), with -0 counted as 0.
        return Float.floatToIntBits(this.skewX + 0.0f) + (result * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextGeometricTransform(scaleX=");
        builder.append(this.scaleX).append(", skewX=");
        return ResultFormatter.appendFloatChar(builder, this.skewX, ')');
    }
}
