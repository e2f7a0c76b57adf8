package com.android.launcher3;

/** The type of a settings route argument (what the navigator parses its value as). */
public enum ArgType {
    STRING,
    INT;

    /** The type an argument takes when its builder sets none. */
    public static final ArgType DEFAULT = STRING;
}
