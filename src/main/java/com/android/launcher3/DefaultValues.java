package com.android.launcher3;

public abstract class DefaultValues {
    public static final float ZERO = 0;
}
