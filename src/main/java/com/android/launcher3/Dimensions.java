/*
 * Holds two float size constants that the static initializer sets to the same value, 40.
 */
package com.android.launcher3;

public abstract class Dimensions {
    public static final float defaultSize;
    public static final float minSize;

    static {
        float f = (float) 40.0d;
        defaultSize = f;
        minSize = f;
    }
}
