/*
 * Value wrapper around a long unit code; describe names the code, and equals and hashCode compare
 * and hash the raw bits.
 */
package com.android.launcher3;

public final class TextUnitKind {
    public final long value;

    /**
     * Constructs a {@link TextUnitKind} from its encoded value:
     * | value | unit |
     * | ---- | ----- |
     * | 0 | Unspecified |
     * | 0x0000000100000000 | Sp |
     * | 0x0000000200000000 | Em |
     */
    public TextUnitKind(long value) {
        this.value = value;
    }

    public static String describe(long value) {
        // Only three exact values have names; any other bits, including mixed ones, yield Invalid.
        if (sameBits(value, 0L)) return "Unspecified";
        if (sameBits(value, 0x0000000100000000L)) return "Sp";
        if (sameBits(value, 0x0000000200000000L)) return "Em";
        return "Invalid";
    }

    public static final boolean sameBits(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof TextUnitKind)) return false;
        long otherValue = ((TextUnitKind) object).value;
        return value == otherValue;
    }

    @Override
    public int hashCode() {
        // Folds the upper 32 bits into the lower 32; 0x0000000100000000 gives 1 XOR 0, which is 1.
        return (int) (value ^ value >>> 32);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
