/*
 * Holds a lite message of a long, a name and a text. Each static setter stores its value and sets
 * that field's bit in bitField. dynamicMethod serves the generated operations through
 * DispatchTable.ordinals.
 */
package com.android.launcher3;

/**
 * The lite message that TextSpanWriter builds: a long, a name and a text, each with its bit in
 * the field mask once set.
 */
public final class BufferWriter extends BufferHolder {
    private static final BufferWriter DEFAULT_INSTANCE;
    private int bitField;
    private long value;
    private String name = "";
    private String text = "";

    static {
        BufferWriter it = new BufferWriter();
        DEFAULT_INSTANCE = it;
        BufferHolder.registerDefaultInstance(BufferWriter.class, it);
    }

    public static void appendLong(BufferWriter message, long value) {
        // The long takes bit 1, the name bit 2 and the text bit 4; setting all three gives
        // bitField 7.
        message.bitField |= 1;
        message.value = value;
    }

    public static void appendName(BufferWriter message, String value) {
        // A null value throws NullPointerException here, before the bit or the field changes.
        value.getClass();
        message.bitField |= 2;
        message.name = value;
    }

    public static void appendText(BufferWriter message, String value) {
        value.getClass();
        message.bitField |= 4;
        message.text = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method counts from 1, so method 5 reads ordinals[4]; an ordinal with no case throws.
        switch (DispatchTable.ordinals[method - 1]) {
            case 1:
                return new BufferWriter();
            case 2:
                return new TextSpanWriter(DEFAULT_INSTANCE);
            case 4:
                return DEFAULT_INSTANCE;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
