/*
 * Builds, at class load, a long-array table for a zero capacity with the byte at index mask set to
 * 0xFF, and exposes a shared zero-length float array as EMPTY_FLOATS.
 */
package com.android.launcher3;

public abstract class BitMaskTable {
    public static final float[] EMPTY_FLOATS;

    static {
        long[] EMPTY_GROUP;
        int maskForCapacity;
        int n3 = SwissTableUtilsKt.slotsForCapacity(0);
        if (n3 > 0) {
            maskForCapacity = Math.max(7, SwissTableUtilsKt.maskForCapacity(n3));
        } else {
            maskForCapacity = 0;
        }
        if (maskForCapacity != 0) {
            // Rounds mask + 8 bytes up to whole longs; for mask 7, (22 & ~7) >> 3 gives 2 longs.
            EMPTY_GROUP = new long[(maskForCapacity + 15 & ~7) >> 3];
            ArrayCopier.fill(EMPTY_GROUP);
        } else {
            EMPTY_GROUP = SwissTableUtilsKt.EMPTY_GROUP;
        }
        // Set the byte at the end of the table to 0xFF.
        int n4 = maskForCapacity >> 3;
        int n5 = (maskForCapacity & 7) << 3;
        long l = EMPTY_GROUP[n4];
        long l2 = 255L << n5;
        EMPTY_GROUP[n4] = l & ~l2 | l2;
        float[] arrf = new float[maskForCapacity];
        EMPTY_FLOATS = new float[0];
    }
}
