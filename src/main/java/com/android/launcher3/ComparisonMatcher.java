/*
 * Tests up to four three-way comparisons against a flag mask. Each 3-bit group lists the accepted
 * outcomes (0x1 greater, 0x2 equal, 0x4 less, shifted into place). An all-zero group skips that
 * pair, and any outcome the mask rejects makes matches return false.
 */
package com.android.launcher3;

public final class ComparisonMatcher {
    public int rightValue;
    public int leftValue;
    public int sideValue;
    public int otherValue;
    public int flags;

    public final boolean matches() {
        // Check LEFT <=> RIGHT (bits 0-2)
        if ((flags & 0x7) != 0) {
            int a = leftValue;
            int b = rightValue;
            // For example, flags 0x3 with left 5 and right 5 gives 0x2 and passes, while left 3
            // gives 0x4 and fails.
            int cmp = (a > b) ? 0x1 : (a == b) ? 0x2 : 0x4;
            if ((flags & cmp) == 0) {
                return false;
            }
        }

        // Check LEFT <=> OTHER (bits 4-6)
        if ((flags & 0x70) != 0) {
            int cmp = ((leftValue > otherValue) ? 0x1
                    : (leftValue == otherValue) ? 0x2 : 0x4) << 4;
            if ((flags & cmp) == 0) {
                return false;
            }
        }

        // Check SIDE <=> RIGHT (bits 8-10)
        if ((flags & 0x700) != 0) {
            int cmp = ((sideValue > rightValue) ? 0x1
                    : (sideValue == rightValue) ? 0x2 : 0x4) << 8;
            if ((flags & cmp) == 0) {
                return false;
            }
        }

        // Check SIDE <=> OTHER (bits 12-14)
        if ((flags & 0x7000) != 0) {
            int cmp = ((sideValue > otherValue) ? 0x1
                    : (sideValue == otherValue) ? 0x2 : 0x4) << 12;
            if ((flags & cmp) == 0) {
                return false;
            }
        }

        // Reached when no checked group rejected its outcome, including when flags is 0.
        return true;
    }
}
