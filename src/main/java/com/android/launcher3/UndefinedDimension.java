package com.android.launcher3;

public final class UndefinedDimension
        extends BaseState {

    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    public UndefinedDimension() {
    }

    public final String toString() {
        return "Dimension.Undefined";
    }
}
