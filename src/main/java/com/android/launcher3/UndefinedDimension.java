/*
 * Shared BaseState value whose toString reports Dimension.Undefined; the constructor is public, so
 * INSTANCE is not the only possible instance.
 */
package com.android.launcher3;

public final class UndefinedDimension
        extends BaseState {

    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    public UndefinedDimension() {
    }

    public final String toString() {
        return "Dimension.Undefined";
    }
}
