/*
 * Wraps one long that packs two 32-bit floats, x in the high half and y in the low half. Equality,
 * hashing and printing all go by that packed value.
 */
package com.android.launcher3;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long l) {
        this.packedValue = l;
    }

    public static String describe(long l) {
        // Both packed halves hold NaN when the offset is unspecified
        if (l == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        // The high 32 bits are reinterpreted as x and the low 32 bits as y, and each is then
        // formatted through Dp's toString-impl.
        float x = Float.intBitsToFloat((int) (l >> 32));
        float y = Float.intBitsToFloat((int) (l & 0xffffffffL));
        return "(" + ComposeCalls.call(androidx.compose.ui.unit.Dp.class, "toString-impl", x) + ", " + ComposeCalls.call(androidx.compose.ui.unit.Dp.class, "toString-impl", y) + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof DpOffset) && this.packedValue == ((DpOffset) obj).packedValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.packedValue;
        // Folds the high and low halves together with XOR, the same mix that Long.hashCode uses.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return describe(packedValue);
    }
}
