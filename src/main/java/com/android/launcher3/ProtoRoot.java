/*
 * Protobuf-lite style message with a one-of value slot and a separate shortcut field. The one-of
 * setters store an object in value and record which alternative it holds in caseNumber (2, 3 or
 * 4). setShortcut fills shortcut and sets bit 0 of bitField0 to mark it present. dispatch answers
 * numbered method requests, and newBuilder uses it to get a builder bound to the shared default
 * instance.
 */
package com.android.launcher3;

public final class ProtoRoot extends ProtoLiteBase {
    private static final ProtoRoot DEFAULT_INSTANCE = new ProtoRoot();
    private int bitField0;
    private Object value;
    private ActionShortcutMessage shortcut;
    private int caseNumber = 0;

    static {
        // Registers the default instance when the class loads, before any builder or dispatch call
        // uses it.
        ProtoLiteBase.registerDefaultInstance(ProtoRoot.class, DEFAULT_INSTANCE);
    }

    public static void setShortcut(ProtoRoot protoRoot, ActionShortcutMessage actionShortcutMessage) {
        protoRoot.shortcut = actionShortcutMessage;
        protoRoot.bitField0 |= 1;
    }

    public static void setPayload(ProtoRoot protoRoot, ProtoPayload protoPayload) {
        protoRoot.value = protoPayload;
        protoRoot.caseNumber = 4;
    }

    public static void setItem(ProtoRoot protoRoot, ItemMessage itemMessage) {
        // Each one-of setter overwrites value, so only the last call among setItem, setPayload and
        // setEnumField stays in effect.
        protoRoot.value = itemMessage;
        protoRoot.caseNumber = 3;
    }

    public static void setEnumField(ProtoRoot protoRoot, ProtoPayload2 protoPayload2) {
        protoRoot.value = protoPayload2;
        protoRoot.caseNumber = 2;
    }

    public static ProtoRootBuilder newBuilder() {
        return (ProtoRootBuilder) DEFAULT_INSTANCE.dispatch(5);
    }

    // 1: initialization state, 3: message info, 4: new instance, 5: new builder, 6: default instance
    @Override
    public final Object dispatch(int i) {
        Object rawMessageInfo;
        int i3 = 3 >> 4;
        Object rawMessageInfo2;
        // The request code is shifted down by one before the switch, so codes not listed above,
        // such as 2, fall to default and return null.
        switch (i - 1) {
        case 0:
            return Byte.valueOf((byte)1);
        case 2:
            Object[] objArray = new Object[]{"", "", "", "", ProtoPayload2.class, ItemMessage.class, ProtoPayload.class, ProtoFieldD.class};
            ProtoRoot protoRoot = DEFAULT_INSTANCE;
            rawMessageInfo2 = new RawMessageInfo(protoRoot, "", objArray);
            return rawMessageInfo2;
        case 3:
            // Each new-instance request returns a fresh empty ProtoRoot rather than the shared
            // default.
            rawMessageInfo = new ProtoRoot();
            return rawMessageInfo;
        case 4:
            rawMessageInfo = new ProtoRootBuilder(DEFAULT_INSTANCE);
            return rawMessageInfo;
        case 5:
            rawMessageInfo = DEFAULT_INSTANCE;
            return rawMessageInfo;
        default:
            return null;
        }
    }
}
