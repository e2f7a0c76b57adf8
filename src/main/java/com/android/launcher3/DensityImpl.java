/*
 * Immutable pair of display density and font scale that implements Density. The plain px/dp
 * conversions are computed here: dp times density, or px divided by density. The sp, unit, size
 * and rounding conversions go to FontScaleHelpers or DensityHelpers, which receive this instance.
 * Equality and hashing compare both floats by their bits.
 */
package com.android.launcher3;

public final class DensityImpl implements com.android.launcher3.Density {

    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getDensity() {
        return density;
    }

    @Override
    public final float getFontScale() {
        return fontScale;
    }

    @Override
    public final long toSp(float px) {
        // Density is removed first, so FontScaleHelpers only gets a dp value and this instance,
        // and it can apply the font scale from there.
        return FontScaleHelpers.toSp(this, toDp(px));
    }

    @Override
    public final float unitToPx(long unit) {
        return DensityHelpers.unitToPx(unit, this);
    }

    @Override
    public final float toPx(float dp) {
        // For example, a density of 2.75 turns 10 dp into 27.5 px.
        return getDensity() * dp;
    }

    @Override
    public final long toSize(long dpSize) {
        return DensityHelpers.toSize(dpSize, this);
    }

    @Override
    public final float unitToDp(long unit) {
        return FontScaleHelpers.toDp(unit, this);
    }

    @Override
    public final float toDp(float px) {
        // With a density of zero, Java float division gives Infinity, or NaN for 0 px, instead of
        // throwing.
        return px / getDensity();
    }

    @Override
    public final long toDpSize(long size) {
        return DensityHelpers.toDpSize(size, this);
    }

    @Override
    public final float intToDp(int px) {
        return px / getDensity();
    }

    @Override
    public final int roundToPx(float dp) {
        return DensityHelpers.roundToPx(this, dp);
    }

    @Override
    public final int roundUnitToPx(long unit) {
        // Math.round rounds halves up, so 2.5 px becomes 3 and -2.5 px becomes -2.
        return Math.round(unitToPx(unit));
    }

    @Override
    public final String toString() {
        return DensityHelpers.appendAndClose(new StringBuilder("DensityImpl(density=").append(density)
                .append(", fontScale="), fontScale, ')');
    }

    @Override
    public final int hashCode() {
        // floatToIntBits agrees with the Float.compare checks in equals: NaN matches NaN, and 0.0f
        // and -0.0f differ in both.
        int result = Float.floatToIntBits(density) * 31;
        return result + Float.floatToIntBits(fontScale);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DensityImpl)) {
            return false;
        }
        DensityImpl that = (DensityImpl) other;
        float f0 = that.density;
        // Float.compare is used here instead of ==, so equals stays consistent with hashCode for
        // NaN and signed zeros.
        if (Float.compare(density, f0) != 0) {
            return false;
        }
        float f1 = that.fontScale;
        if (Float.compare(fontScale, f1) != 0) {
            return false;
        }
        return true;
    }
}
