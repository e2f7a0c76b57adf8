/*
 * Holds a float bias for horizontal alignment, turns it into an integer result in measure, and
 * compares instances by bias value.
 */
package com.android.launcher3;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalAlignment implements MeasureFunction {
    public final float bias;

    public HorizontalAlignment(float f) {
        this.bias = f;
    }

    @Override // com.android.launcher3.MeasureFunction
    public final int measure(int i, int i2, LayoutDirection constraints) {
        // Right-to-left layouts negate the bias, and half the size difference is passed along; for
        // example, i=10 and i2=30 give 10.0.
        return SystemProperties$Handle$EntryRef.roundScaledSum(1, constraints == LayoutDirection.Ltr ? this.bias : this.bias * (-1), (i2 - i) / 2.0f);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalAlignment)) {
            return false;
        }
        // Float.compare makes NaN equal to itself and 0.0 differ from -0.0, which matches
        // floatToIntBits in hashCode.
        return Float.compare(this.bias, ((HorizontalAlignment) obj).bias) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.bias);
    }

    public final String toString() {
        return ResultFormatter.appendFloatChar(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
