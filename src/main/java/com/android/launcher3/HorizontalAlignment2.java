/*
 * Horizontal placement rule that positions content of a given width inside a packed available
 * size. When the content does not fit, it is centred; otherwise a HorizontalBias picks the offset,
 * clamped to the free space.
 */
package com.android.launcher3;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalAlignment2 implements Alignment {
    public final HorizontalBias alignment;

    public HorizontalAlignment2(HorizontalBias horizontalBias) {
        this.alignment = horizontalBias;
    }

    @Override
    public final boolean equals(Object obj) {
        HorizontalBias other;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalAlignment2)) {
            return false;
        }
        other = ((HorizontalAlignment2) obj).alignment;
        if (!this.alignment.equals(other)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.alignment.bias) * 31;
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }

    @Override // com.android.launcher3.Alignment
    public final int calculateOffset(CaptureRegion captureRegion, long j, int i, LayoutDirection constraints) {
        int i2;
        int i3;
        float f;
        // Upper 32 bits of the packed size hold the width.
        i2 = (int) (j >> 32);
        // Content at least as wide as the space gets offset (i2 - i) / 2, which is zero or
        // negative, so it overhangs both sides equally; f is zero in either layout direction.
        if (i >= i2) {
            if (constraints != LayoutDirection.Ltr) {
                i3 = -1;
                f = 0.0f * i3;
            } else {
                f = 0.0f;
            }
            return SpecialEffectsUtils.roundScaledSum(1, f, 0 + ((i2 - i) / 2.0f));
        }
        // Keeps the bias result within 0..(i2 - i); for example, width 40 inside 100 is clamped to
        // 0..60.
        return BitUtils.clamp(this.alignment.measure(i, i2, constraints), 0, i2 - i);
    }
}
