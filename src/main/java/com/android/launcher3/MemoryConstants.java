package com.android.launcher3;

import libcore.io.Memory;

/**
 * Holds a single zero constant; the static block also touches the Memory class.
 */
public abstract class MemoryConstants {
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
        // Only refers to the Memory class; the reference itself is not used.
        Class<Memory> memoryClass = Memory.class;
    }
}
