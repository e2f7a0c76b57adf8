/*
 * Mutable holder for a list of pool states, a capacity starting at 5, and a window start value and
 * count both starting at zero.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class PoolState extends Object {
    public final ArrayList poolStates;
    public int capacity;
    public long windowStartInstant;
    public long windowCount;

    public PoolState() {
        this.poolStates = new ArrayList<>();
        this.capacity = 5;
        this.windowStartInstant = 0L;
        this.windowCount = 0L;
    }
}
