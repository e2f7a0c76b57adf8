/*
 * Lite protobuf-style message holding a name and a label, each with a presence bit in bitField0 (1
 * for name, 2 for label). A default instance, registered at class load, answers dynamicMethod
 * requests and backs newBuilder.
 */
package com.android.launcher3;

public final class ActionShortcutMessage extends ProtoLiteBase {
    private static final ActionShortcutMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    private String label = "";

    public static void setName(ActionShortcutMessage actionShortcutMessage, String str) {
        // getClass throws NullPointerException on null before the bit or the field changes.
        str.getClass();
        actionShortcutMessage.bitField0 |= 1;
        actionShortcutMessage.name = str;
    }

    public static void setLabel(ActionShortcutMessage actionShortcutMessage, String str) {
        str.getClass();
        actionShortcutMessage.bitField0 |= 2;
        actionShortcutMessage.label = str;
    }

    public static ServiceAdapter newBuilder() {
        return (ServiceAdapter) DEFAULT_INSTANCE.dynamicMethod(5);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1: 1 gives byte 1, 3 a message-info object, 4 a new empty
        // message, 5 a builder, and 6 the default; 2 and others give null. newBuilder uses 5.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new F8O0qmN1jZrmL07BwzorpxRR8qtGX(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ActionShortcutMessage();
            case 4:
                return new ServiceAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ActionShortcutMessage defaultInstance = new ActionShortcutMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteBase.registerDefaultInstance(ActionShortcutMessage.class, defaultInstance);
    }
}
