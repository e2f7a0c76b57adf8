/*
 * Holds seven boolean settings and a bit field that records which of them have been set, with one
 * default instance registered with BufferHolder. The static setters write both the value and its
 * presence bit. The getters return the stored value without checking the bit, so an unset flag
 * reads false. dynamicMethod answers numbered requests from the base class, returning a new
 * instance, a builder, message info, the default instance or a parser that is made lazily.
 */
package com.android.launcher3;

public final class FlagsMessage extends BufferHolder {

    private static volatile MessageParser parser;
    private static final FlagsMessage defaultInstance;
    /**
     * Presence bits run from 1 for the first flag, 2 for the second, up to 64 for the seventh;
     * setting the first and third flags gives 5.
     */
    private int bitField0;
    private boolean firstFlag_;
    private boolean secondFlag_;
    private boolean thirdFlag_;
    private boolean fourthFlag_;
    private boolean fifthFlag_;
    private boolean sixthFlag_;
    private boolean seventhFlag_;

    public boolean getFirstFlag() {
        return this.firstFlag_;
    }

    public static void setFirstFlag(FlagsMessage message, boolean value) {
        // The bit is set even when value is false, so presence is tracked apart from the value
        // itself.
        message.bitField0 |= 1;
        message.firstFlag_ = value;
    }

    public boolean getSecondFlag() {
        return this.secondFlag_;
    }

    public static void setSecondFlag(FlagsMessage message, boolean value) {
        message.bitField0 |= 2;
        message.secondFlag_ = value;
    }

    public boolean getThirdFlag() {
        return this.thirdFlag_;
    }

    public static void setThirdFlag(FlagsMessage message, boolean value) {
        message.bitField0 |= 4;
        message.thirdFlag_ = value;
    }

    public boolean getFourthFlag() {
        return this.fourthFlag_;
    }

    public static void setFourthFlag(FlagsMessage message, boolean value) {
        message.bitField0 |= 8;
        message.fourthFlag_ = value;
    }

    public boolean getFifthFlag() {
        return this.fifthFlag_;
    }

    public static void setFifthFlag(FlagsMessage message, boolean value) {
        message.bitField0 |= 16;
        message.fifthFlag_ = value;
    }

    public boolean getSixthFlag() {
        return this.sixthFlag_;
    }

    public static void setSixthFlag(FlagsMessage message, boolean value) {
        message.bitField0 |= 32;
        message.sixthFlag_ = value;
    }

    public boolean getSeventhFlag() {
        return this.seventhFlag_;
    }

    public static void setSeventhFlag(FlagsMessage message, boolean value) {
        message.bitField0 |= 64;
        message.seventhFlag_ = value;
    }

    public static FlagsMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static FlagsMessageBuilder newBuilder() {
        // Builders come from the shared default instance, and the cast requires newBuilderForType
        // to return a FlagsMessageBuilder.
        return (FlagsMessageBuilder) defaultInstance.newBuilderForType();
    }

    static {
        FlagsMessage flagsMessage = new FlagsMessage();
        defaultInstance = flagsMessage;
        // The default instance is built once when the class loads and is registered under
        // FlagsMessage.class.
        BufferHolder.registerDefaultInstance(FlagsMessage.class, flagsMessage);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The request number minus one indexes DispatchTable.ordinals, so it must be 1 or more; an
        // ordinal with no case throws UnsupportedOperationException.
        switch (DispatchTable.ordinals[methodToInvoke - 1]) {
            case 1:
                return new FlagsMessage();
            case 2:
                return new FlagsMessageBuilder(defaultInstance);
            case 3:
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return new MessageInfo(defaultInstance, "", objects);
            case 4:
                return defaultInstance;
            case 5:
                // Parser is created lazily, once per class
                MessageParser parser = FlagsMessage.parser;
                if (parser == null) {
                    synchronized (FlagsMessage.class) {
                        // Reading the field again inside the lock stops a thread that waited there
                        // from replacing the parser another thread already stored.
                        parser = FlagsMessage.parser;
                        if (parser == null) {
                            parser = new PreferenceValueProvider(5);
                            FlagsMessage.parser = parser;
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
}
