package com.android.launcher3;

/**
 * A generated message that SettingsMessage's settings field holds; the tree shows none of its fields (the message-info
 * strings are stripped to ""), so it holds none.
 */
public final class Settings extends BufferHolder {
    private static final Settings DEFAULT_INSTANCE = new Settings();
    private static final MessageParser PARSER = new PreferenceValueProvider(5);

    static {
        BufferHolder.registerDefaultInstance(Settings.class, DEFAULT_INSTANCE);
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (DispatchTable.ordinals[method - 1]) {
            case 1:
                return new Settings();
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
