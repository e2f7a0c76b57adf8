package com.android.launcher3;

/**
 * The enum of LayoutProto's width and height, unboxed by R8: forNumber gives a constant's ordinal plus one, 0 for a number
 * it does not know (the caller then falls back to the first constant). The tree shows one constant,
 * the first, the field's default (number 0); the message-info strings that would list the others are
 * stripped.
 */
public final class LayoutEnums {
    private LayoutEnums() {
    }

    public static int forNumber(int number) {
        return number == 0 ? 1 : 0;
    }
}
