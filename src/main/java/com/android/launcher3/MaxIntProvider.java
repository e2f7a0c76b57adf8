/*
 * Supplies the fixed int 0x3FFFFFFF, which is 2^30 - 1.
 */
package com.android.launcher3;

public final class MaxIntProvider {
    public int getMaxInt() {
        return 0x3FFFFFFF;
    }
}
