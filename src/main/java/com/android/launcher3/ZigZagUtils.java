/*
 * Zigzag decoding for int and long, plus an index-to-step lookup.
 */
package com.android.launcher3;

public abstract class ZigZagUtils {
    /**
     * The low bit selects a sign mask XORed into the shifted value: 0 gives 0, 1 gives -1, 2 gives
     * 1, 3 gives -2.
     */
    public static int zigzagDecodeInt(int input) {
        int shift = input >>> 1;
        int sign = -(input & 1);
        return shift ^ sign;
    }

    public static long zigzagDecodeLong(long input) {
        long shift = input >>> 1;
        long sign = -(input & 1);
        return shift ^ sign;
    }

    /**
     * Returns index + 1 for indices 0 through 5, and 1 otherwise, negatives included.
     */
    public static int findStepForIndex(int index) {
        int factorMinusOne = 0;
        int[] mEntries = new int[]{1, 2, 3, 4, 5, 6};
        for (int entry : mEntries) {
            int factor = entry;
            if (factor != 0) {
                if (factorMinusOne == index) {
                    return factor;
                }
                factorMinusOne++;
            } else {
                throw null;
            }
        }
        return 1;
    }
}
