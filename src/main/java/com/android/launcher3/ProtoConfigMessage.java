/*
 * Holds a small message with a label, a count and two flags, and tracks which fields are present
 * as bits in one int. It answers BufferHolder's dynamicMethod requests with a new instance, the
 * shared default instance, a schema descriptor or a lazily built parser. The default instance is
 * registered in a static initializer when the class loads, so it exists before any dynamicMethod
 * call returns it.
 */
package com.android.launcher3;

public final class ProtoConfigMessage extends BufferHolder {
    private static final ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
    /**
     * Volatile so that the double-checked lazy creation in dynamicMethod hands other threads a
     * fully constructed parser.
     */
    private static volatile MessageParser parser;
    /**
     * Presence bits: setLabel sets 1, hasCount tests 2, hasFlag tests 4 and hasExtra tests 8.
     */
    private int bitField;
    private int count;
    private boolean flagEnabled;
    private boolean flagReady;
    private String label = "";

    static {
        BufferHolder.registerDefaultInstance(ProtoConfigMessage.class, defaultInstance);
    }

    public final boolean hasCount() {
        return (this.bitField & 2) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isFlagEnabled() {
        return this.flagEnabled;
    }

    @Override // com.android.launcher3.BufferHolder
    public final Object dynamicMethod(int i) {
        // The argument is one-based, since i is lowered by one before it indexes
        // DispatchTable.ordinals. Any ordinal outside 1 to 7 throws UnsupportedOperationException.
        switch (DispatchTable.ordinals[i - 1]) {
            case 1:
                return new ProtoConfigMessage();
            case 2:
                return new ValueBinding(defaultInstance);
            case 3:
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ProtoConfigMessage.class) {
                        // The second read inside the lock stops two racing threads from each
                        // creating and storing a parser.
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new PreferenceValueProvider(5);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean isFlagReady() {
        return this.flagReady;
    }

    public final boolean hasExtra() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasFlag() {
        return (this.bitField & 4) != 0;
    }

    public static void setLabel(ProtoConfigMessage protoConfigMessage, String str) {
        // A null label throws NullPointerException here, before the presence bit is set, so the
        // message is left unchanged.
        str.getClass();
        protoConfigMessage.bitField |= 1;
        protoConfigMessage.label = str;
    }

    public final String getLabel() {
        return this.label;
    }
}
