/*
 * Holds one shared default Dimension built from the value 10.
 */
package com.android.launcher3;

public abstract class Constants {
    public static final Dimension DEFAULT = new Dimension(10);
}
