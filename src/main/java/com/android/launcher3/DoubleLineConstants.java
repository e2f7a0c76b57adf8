/*
 * Builds a ten-character string and a two-line string that repeats it.
 */
package com.android.launcher3;

public abstract class DoubleLineConstants {
    public static final String baseLine = "H".repeat(10);
    public static final String doubleLine = baseLine + "\n" + baseLine;
}
