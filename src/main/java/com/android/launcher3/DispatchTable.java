package com.android.launcher3;

/**
 * Maps a generated operation's number (BufferHolder.dynamicMethod, 1 to 7) less one to the case
 * the generated messages switch on: 1 new message, 2 new builder, 3 field info, 4 default
 * instance, 5 parser, 6 whether it is initialized, 7 remember that.
 */
public final class DispatchTable {
    public static final int[] ordinals = {6, 7, 3, 1, 2, 4, 5};

    private DispatchTable() {
    }
}
