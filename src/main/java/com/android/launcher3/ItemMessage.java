/*
 * Defines a lite protocol message whose single shared default instance serves as the template for
 * builders and new instances, with dispatch codes selecting what to return.
 */
package com.android.launcher3;

public final class ItemMessage extends ProtoLiteBase {
    private static final ItemMessage DEFAULT_INSTANCE;
    private int bitField0;
    private Object extra;
    private int flags = 0;
    private int version;

    static {
        ItemMessage itemMessage = new ItemMessage();
        DEFAULT_INSTANCE = itemMessage;
        ProtoLiteBase.registerDefaultInstance(ItemMessage.class, itemMessage);
    }

    public static void setVersion(ItemMessage msg, int value) {
        msg.bitField0 |= 1;
        // Marks the field as set in bit 0 and stores one less than the given value, so passing 3
        // stores 2.
        msg.version = value - 1;
    }

    public static ItemMessageBuilder getDefaultBuilder() {
        // Code 5 reaches the builder branch of dispatch because codes are shifted down by one.
        return (ItemMessageBuilder) ((ProtoLiteBuilder) DEFAULT_INSTANCE.dispatch(5));
    }

    @Override
    public final Object dispatch(int method) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] fields = {"", "", "", "", ItemEnums.VERIFIER, LauncherProtos.class};
            return new MessageInfoData(DEFAULT_INSTANCE, "", fields);
        }
        if (index == 3) {
            return new ItemMessage();
        }
        if (index == 4) {
            return new ItemMessageBuilder(DEFAULT_INSTANCE);
        }
        if (index != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
