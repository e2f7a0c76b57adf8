/*
 * A protobuf-lite style message with one integer field and two string fields. Its dynamicMethod
 * answers runtime requests, chosen by indexing DispatchTable.ordinals. The static block builds the
 * single default instance and registers it with BufferHolder at class load, before any request can
 * return it.
 */
package com.android.launcher3;

public final class MessageData2 extends BufferHolder {
    private static final MessageData2 defaultInstance;
    private static volatile MessageParser parser;
    private int version_;
    private String label_ = "";
    private String summary_ = "";

    public final String getLabel() {
        return this.label_;
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageData2 messageFactory;
        // The argument is one-based, so i minus one indexes the ordinal table. Any ordinal outside
        // 1 to 7 throws UnsupportedOperationException.
        switch (DispatchTable.ordinals[i - 1]) {
            case 1:
                return new MessageData2();
            case 2:
                return new DefaultInstanceTemplate(defaultInstance);
            case 3:
                messageFactory = defaultInstance;
                return new MessageInfo(messageFactory, "", new Object[]{"", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking on the volatile parser field builds the parser at most
                // once. The second read inside the lock keeps two threads that both saw null from
                // each building one.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (MessageData2.class) {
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

    static {
        MessageData2 messageData = new MessageData2();
        defaultInstance = messageData;
        BufferHolder.registerDefaultInstance(MessageData2.class, messageData);
    }
}
