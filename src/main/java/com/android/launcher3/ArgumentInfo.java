package com.android.launcher3;

/** A built settings route argument: its type and whether it may be absent. */
public final class ArgumentInfo {
    public final ArgType type;
    public final boolean nullable;

    public ArgumentInfo(ArgType type, boolean nullable) {
        this.type = type;
        this.nullable = nullable;
    }
}
