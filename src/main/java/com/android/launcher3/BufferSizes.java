/*
 * Supplies a fixed maximum buffer size of 512 through a static getter.
 */
package com.android.launcher3;

public abstract class BufferSizes {
    public static int getMaxBufferSize() {
        return 512;
    }
}
