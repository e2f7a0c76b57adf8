/*
 * A message type on BufferHolder with a label, a count, three flags and nested Settings. The
 * presence of count, label and locked is tracked by bits in bitField. dynamicMethod maps an
 * operation number through DispatchTable to one of several results: a new instance, a builder,
 * message info, the shared default instance, a lazily made parser, or two fixed values.
 */
package com.android.launcher3;

public final class SettingsMessage extends BufferHolder {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parserCache;
    /**
     * Bit 1 marks count, bit 2 label and bit 32 locked, as read by hasCount and hasLocked and
     * written by setLabel.
     */
    private int bitField;
    private int count;
    private boolean enabled;
    private boolean locked;
    private Settings settings;
    private boolean visible;
    private String label = "";

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        BufferHolder.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    /**
     * Sets bit 2 without touching other presence bits; str is not checked for null here.
     */
    public static void setLabel(SettingsMessage settingsMessage, String str) {
        settingsMessage.bitField |= 2;
        settingsMessage.label = str;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean hasCount() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasLocked() {
        return (this.bitField & 32) != 0;
    }

    @Override // com.android.launcher3.BufferHolder
    public final Object dynamicMethod(int methodToInvoke) {
        // The operation number is shifted by one to index DispatchTable.ordinals. A number outside
        // that array throws ArrayIndexOutOfBoundsException, and an ordinal with no case throws
        // UnsupportedOperationException.
        switch (DispatchTable.ordinals[methodToInvoke - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                // Message info is built from the default instance, an empty info string and seven
                // empty-string entries.
                Object[] objArr = new Object[7];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                int i = 5 << 3;
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked creation on the volatile parserCache. The second read under the
                // class lock keeps two racing threads from each storing their own parser.
                MessageParser messageParser = parserCache;
                if (messageParser == null) {
                    synchronized (SettingsMessage.class) {
                        messageParser = parserCache;
                        if (messageParser == null) {
                            messageParser = new PreferenceValueProvider(5);
                            parserCache = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                // Ordinal 6 always answers the byte 1, and ordinal 7 answers null.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final Settings getSettings() {
        // Returns the Settings default instance rather than null when no nested settings were set.
        Settings settings = this.settings;
        return settings == null ? Settings.getDefaultInstance() : settings;
    }

    /** SettingsMessage's builder (see BasePresenter). */
    public static final class Builder extends BasePresenter {
        public Builder(BufferHolder defaultInstance) {
            super(defaultInstance);
        }
    }
}
