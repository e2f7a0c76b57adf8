/*
 * Places an item along the horizontal axis from a single float bias. Equality and hashing both use
 * the exact bits of that bias, so the two always agree.
 */
package com.android.launcher3;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias implements MeasureFunction {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalBias)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0. This matches
        // hashCode, which uses floatToIntBits.
        return Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.bias);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Horizontal(bias=");
        stringBuilder.append(this.bias);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    // Offset of an item of the given size inside the available space, placed by the bias around the center.
    @Override
    public int measure(int size, int space, LayoutDirection clockContext) {
        // (space - size) / 2 is half of the free space. For example, size 40 and space 100 give
        // 30.0, which is passed on together with the bias.
        return SystemProperties$Handle$EntryRef.roundScaledSum(1, this.bias, (space - size) / 2.0F);
    }
}
