package com.android.launcher3;

/**
 * Holder to define the size of some object in terms of its width and height. Units
 * are specified in DP. The width is stored as float bits in the upper 32 bits and the
 * height in the lower 32 bits.
 */
public final class DpSize {
    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float unpackWidth(long packedValue) {
        // The arithmetic shift is fine here because the int cast keeps only the upper 32 bits.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static final float unpackHeight(long packedValue) {
        // Masking keeps only the low 32 bits, so the sign of the width cannot leak into the
        // height.
        return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DpSize && packedValue == ((DpSize) other).packedValue;
    }

    @Override
    public final int hashCode() {
        // XORs the two halves so both width and height affect the hash.
        return (int) (packedValue ^ packedValue >>> 32);
    }

    @Override
    public final String toString() {
        // 9205357640488583168L marks an unspecified size
        return packedValue != 9205357640488583168L
                ? ComposeCalls.call(androidx.compose.ui.unit.Dp.class, "toString-impl", unpackWidth(packedValue)) + " x "
                + ComposeCalls.call(androidx.compose.ui.unit.Dp.class, "toString-impl", unpackHeight(packedValue))
                : "DpSize.Unspecified";
    }
}
