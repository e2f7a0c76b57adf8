/*
 * Holds one shared float constant, set to 1.0 when the class loads.
 */
package com.android.launcher3;

public abstract class UnitScale {

    public static final float unitScale;

    static {
        unitScale = 1.0f;
    }
}
