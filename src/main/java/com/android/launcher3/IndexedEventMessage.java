/*
 * Holds an optional int index and an optional long timestamp, each tracked by its own bit in
 * presenceBits. The static setters are the only code shown that writes the values. dynamicMethod
 * answers the BufferHolder runtime's requests for new instances, builders, the shared default
 * instance and a lazily created parser.
 */
package com.android.launcher3;

public final class IndexedEventMessage extends BufferHolder {
    /**
     * Volatile, so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private static final IndexedEventMessage DEFAULT_INSTANCE;
    private int presenceBits;
    private int index_;
    private long timestamp_;

    static {
        // Built once at class load and registered with BufferHolder; newBuilder and several
        // dynamicMethod cases hand out this same object.
        IndexedEventMessage indexedEventMessage = new IndexedEventMessage();
        DEFAULT_INSTANCE = indexedEventMessage;
        BufferHolder.registerDefaultInstance(IndexedEventMessage.class, indexedEventMessage);
    }

    public static void setIndex(IndexedEventMessage indexedEventMessage, int i) {
        // Bit 1 marks index as present and bit 2 marks timestamp, so hasIndex can tell an explicit
        // zero from an unset field.
        indexedEventMessage.presenceBits |= 1;
        indexedEventMessage.index_ = i;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTimestamp(IndexedEventMessage indexedEventMessage, long j) {
        indexedEventMessage.presenceBits |= 2;
        indexedEventMessage.timestamp_ = j;
    }

    public final boolean hasIndex() {
        return (this.presenceBits & 1) != 0;
    }

    public final int getIndex() {
        return this.index_;
    }

    public final boolean hasTimestamp() {
        return (this.presenceBits & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The method code is mapped through DispatchTable.ordinals before the switch, so the case
        // labels are ordinals rather than raw codes; an unmapped ordinal throws.
        switch (DispatchTable.ordinals[method - 1]) {
            case 1:
                return new IndexedEventMessage();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", ""};
                IndexedEventMessage indexedEventMessage = DEFAULT_INSTANCE;
                return new MessageInfo(indexedEventMessage, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: only the first caller to find PARSER null under the
                // class lock creates it, and later callers skip the lock.
                MessageParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (IndexedEventMessage.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new PreferenceValueProvider(5);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
