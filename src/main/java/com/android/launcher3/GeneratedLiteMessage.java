/*
 * Protobuf-lite style message with two repeated fields, entries of SettingsMessage and values of
 * ValueMessage, plus an int total, two booleans and a presence bit field. One default instance is
 * built and registered when the class loads. dynamicMethod hands out that instance, new instances,
 * builders, schema info and a lazily created parser. The static setters write into a list only
 * once it is mutable, and copy it first when it is not.
 */
package com.android.launcher3;

import java.util.List;

public final class GeneratedLiteMessage extends BufferHolder {
    private static final GeneratedLiteMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits; isFlagSet reads bit 0.
     */
    private int bitField;
    private ProtoList entries;
    private boolean enabled;
    private int total;
    private ProtoList values;
    private boolean visible;

    static {
        GeneratedLiteMessage generatedLiteMessage = new GeneratedLiteMessage();
        DEFAULT_INSTANCE = generatedLiteMessage;
        registerDefaultInstance(GeneratedLiteMessage.class, generatedLiteMessage);
    }

    public GeneratedLiteMessage() {
        // Both lists start as the same shared empty list, so the setters copy before writing
        // instead of changing it in place.
        ProtoList protoArrayList = ProtoDefaults.EMPTY_LIST;
        values = protoArrayList;
        entries = protoArrayList;
    }

    public static void setEntry(GeneratedLiteMessage message, int index, SettingsMessage value) {
        ProtoList protoList = message.entries;
        if (!((AbstractProtoList) protoList).isMutable) {
            // Copy-on-write: the list is swapped for a mutable copy with twice its size as
            // capacity, so 4 elements give capacity 8 and 0 elements give 0.
            message.entries = protoList.mutableCopyWithCapacity(protoList.size() << 1);
        }
        message.entries.set(index, value);
    }

    public static void setValue(GeneratedLiteMessage message, int index, ValueMessage value) {
        ProtoList protoList = message.values;
        if (!((AbstractProtoList) protoList).isMutable) {
            message.values = protoList.mutableCopyWithCapacity(protoList.size() << 1);
        }
        message.values.set(index, value);
    }

    public final ValueMessage getValue(int index) {
        return (ValueMessage) values.get(index);
    }

    public final SettingsMessage getEntry(int index) {
        return (SettingsMessage) entries.get(index);
    }

    public final int getTotal() {
        return total;
    }

    public final List getEntryList() {
        return entries;
    }

    public final boolean isFlagSet() {
        return (bitField & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The requested method, offset by one, is mapped through DispatchTable.ordinals to the
        // case that serves it.
        switch (DispatchTable.ordinals[method - 1]) {
            case 1:
                return new GeneratedLiteMessage();
            case 2:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SettingsMessage.class, "", ValueMessage.class, "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER creates the parser once even when
                // threads race, and the local copy keeps the fast path to one volatile read.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (GeneratedLiteMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new PreferenceValueProvider(5);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getValueCount() {
        return values.size();
    }

    public final List getValueList() {
        return values;
    }

    public final int getEntryCount() {
        return entries.size();
    }
}
