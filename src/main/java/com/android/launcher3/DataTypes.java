/*
 * Holds one shared ValueKind constant, built with the argument 4.
 */
package com.android.launcher3;

public abstract class DataTypes {
    public static final ValueKind VALUE_KIND = new ValueKind(4);
}
