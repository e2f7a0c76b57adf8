/*
 * A SizeValue holding one float size that is fixed when it is built.
 */
package com.android.launcher3;

public final class FixedSize extends SizeValue {
    public final float size;

    public FixedSize(float size) {
        this.size = size;
    }
}
