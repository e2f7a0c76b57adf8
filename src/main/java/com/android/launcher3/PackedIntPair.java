/*
 * Packs two ints into one long, with the first in the high 32 bits and the second in the low 32.
 * Static helpers read, rebuild, print, add and subtract such longs without allocating, and the
 * class itself wraps one value and compares by it.
 */
package com.android.launcher3;

public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long j) {
        this.packed = j;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedIntPair) && ((PackedIntPair) obj).packed == this.packed;
    }

    @Override
    public final int hashCode() {
        long j = this.packed;
        // Folds the high and low halves together with XOR.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packed);
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final int second(long j) {
        // The mask keeps the low half, and the int cast restores its sign, so all-ones bits come
        // back as -1.
        return (int) (j & 4294967295L);
    }

    public static final int first(long j) {
        return (int) (j >> 32);
    }

    // Bit 1 of mask keeps the packed first value, bit 2 keeps the packed second value
    public static long copyWithDefaults(int first, int second, int mask, long j) {
        // With first 7, second 9, mask 2 and j holding (3, 4), the result is (7, 4).
        return (((mask & 2) != 0 ? (int) (j & 4294967295L) : second) & 4294967295L)
                | ((long) ((mask & 1) != 0 ? (int) (j >> 32) : first) << 32);
    }

    public static String toDisplayString(long j) {
        StringBuilder append = new StringBuilder("(").append((int) (j >> 32)).append(", ");
        return ResultFormatter.appendIntChar(append, (int) (j & 4294967295L), ')');
    }

    public static final long plus(long j, long j2) {
        // Each half is added as an int and wraps on its own. Masking the low sum stops its sign
        // bits from spilling into the high half.
        return ((((int) (j & 4294967295L)) + ((int) (j2 & 4294967295L))) & 4294967295L) | (((long) (((int) (j >> 32)) + ((int) (j2 >> 32)))) << 32);
    }

    public static final long minus(long j, long j2) {
        return ((((int) (j & 4294967295L)) - ((int) (j2 & 4294967295L))) & 4294967295L) | (((long) (((int) (j >> 32)) - ((int) (j2 >> 32)))) << 32);
    }
}
