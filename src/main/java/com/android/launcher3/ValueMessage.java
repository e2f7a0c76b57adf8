package com.android.launcher3;

/**
 * A generated message that GeneratedLiteMessage's values list holds; the tree shows none of its fields (the message-info
 * strings are stripped to ""), so it holds none.
 */
public final class ValueMessage extends BufferHolder {
    private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    private static final MessageParser PARSER = new PreferenceValueProvider(5);

    static {
        BufferHolder.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (DispatchTable.ordinals[method - 1]) {
            case 1:
                return new ValueMessage();
            case 2:
                return new DefaultInstanceTemplate(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                return PARSER;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
