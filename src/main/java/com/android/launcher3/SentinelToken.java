package com.android.launcher3;

/**
 * A named marker value (NONE, PENDING, ...) that is only compared by identity; it prints as
 * its name in angle brackets.
 */
public final class SentinelToken {
    public final int kind;
    public final String name;

    public SentinelToken(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "<" + this.name + '>';
    }
}
