/*
 * Groups fixed integer constants: two mode values and four size values, all exposed as static
 * fields.
 */
package com.android.launcher3;

public abstract class LayoutConstants2 {
    public static final int modeDefault = 1;
    public static final int sizeLarge = 18;
    public static final int sizeSmall = 9;
    public static final int sizeMedium = 19;
    public static final int modeAlternate = 2;
    public static final int sizeExtra = 31;

}
