/*
 * Holds one color as hue, saturation, value and alpha floats and converts it to a packed color
 * long through Compose's Color companion. Instances are immutable: copy$default builds a new
 * state, keeping the source's values for the fields chosen by a bit mask. Equality and hashing
 * both compare the floats' bit patterns.
 */
package com.android.launcher3;

import androidx.compose.ui.graphics.Color;

public final class ColorPickerState {
    public final float a;
    public final float h;
    public final float s;
    public final float v;

    /**
     * Arguments come in h, s, v, a order, which differs from the field declaration order;
     * copy$default and toColor pass them in this order.
     */
    public ColorPickerState(float h, float s, float v, float a) {
        this.h = h;
        this.s = s;
        this.v = v;
        this.a = a;
    }

    /**
     * Each set mask bit ignores the passed argument and takes the source's field instead: 1 for h,
     * 2 for s, 4 for v, 8 for a. For example, mask 5 keeps h and v from the source and uses the
     * passed s and a.
     */
    public static ColorPickerState copy$default(ColorPickerState colorPickerState, float h, float s, float v, float a, int mask) {
        if ((mask & 1) != 0) {
            h = colorPickerState.h;
        }
        if ((mask & 2) != 0) {
            s = colorPickerState.s;
        }
        if ((mask & 4) != 0) {
            v = colorPickerState.v;
        }
        if ((mask & 8) != 0) {
            a = colorPickerState.a;
        }
        return new ColorPickerState(h, s, v, a);
    }

    public final long toColor() {
        // ComposeCalls.call returns an Object, which is cast to Long and unboxed, so a null or
        // non-Long result throws here.
        return (Long) ComposeCalls.call(Color.Companion.class, "hsv-JlNiLsg$default", Color.Companion, this.h, this.s, this.v, this.a,
                null, 16, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorPickerState)) {
            return false;
        }
        ColorPickerState colorPickerState = (ColorPickerState) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the floatToIntBits values used in hashCode.
        if (Float.compare(this.h, colorPickerState.h) == 0 &&
                Float.compare(this.s, colorPickerState.s) == 0 &&
                Float.compare(this.v, colorPickerState.v) == 0 &&
                Float.compare(this.a, colorPickerState.a) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // h's bits times 31 are combined with s through mixFloat, that result with v, and then a's
        // bits are added.
        return Float.floatToIntBits(this.a) + HashHelpers.mixFloat(this.v, HashHelpers.mixFloat(this.s, Float.floatToIntBits(this.h) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ColorPickerState(h=");
        sb.append(this.h);
        sb.append(", s=");
        sb.append(this.s);
        sb.append(", v=");
        sb.append(this.v);
        sb.append(", a=");
        // a and the closing ')' are passed to ResultFormatter.appendFloatChar, whose result is
        // returned.
        return ResultFormatter.appendFloatChar(sb, this.a, ')');
    }
}
