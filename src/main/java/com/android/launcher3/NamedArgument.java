package com.android.launcher3;

/** A settings route argument under its name in the route pattern ("index", "uri", "highlight"). */
public final class NamedArgument {
    public final String name;
    public final ArgumentInfo argument;

    public NamedArgument(String name, ArgumentInfo argument) {
        this.name = name;
        this.argument = argument;
    }
}
