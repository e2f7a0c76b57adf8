package com.android.launcher3;

/** Kind 12: a fresh builder for one settings route argument, read from builder. */
public final class ArgumentBuilder {
    public final int kind;
    public final Object builder;

    public ArgumentBuilder(int kind) {
        this.kind = kind;
        this.builder = new ArgumentSpec();
    }
}
