package com.android.launcher3;

/**
 * The enum of LayoutConfig's size mode, unboxed by R8: resolve gives a constant's ordinal plus one, 0 for a number
 * it does not know (the caller then falls back to the first constant). The tree shows one constant,
 * the first, the field's default (number 0); the message-info strings that would list the others are
 * stripped.
 */
public final class SizeModeResolver {
    private SizeModeResolver() {
    }

    public static int resolve(int number) {
        return number == 0 ? 1 : 0;
    }
}
