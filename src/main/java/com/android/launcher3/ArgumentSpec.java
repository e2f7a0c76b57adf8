package com.android.launcher3;

/** The builder of one settings route argument: its type (an ArgType, null until set) and nullability. */
public final class ArgumentSpec {
    public Object type;
    public boolean nullable;
}
