package com.android.launcher3;

/**
 * Holds a single zero constant.
 */
public abstract class DefaultConstants
{
    public static final int zero;

    static {
        zero = 0;
    }
}
