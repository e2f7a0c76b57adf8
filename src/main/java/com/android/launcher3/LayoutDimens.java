/*
 * Holds fixed spacing sizes as float constants. spacingMinimum aliases spacingTiny, so both equal
 * 4.
 */
package com.android.launcher3;

public abstract class LayoutDimens {
    public static final float spacingTiny = 4f;
    public static final float spacingSmall = 6f;
    public static final float spacingMedium = 16f;
    public static final float spacingLarge = 44f;
    public static final float spacingMinimum = spacingTiny;
}
