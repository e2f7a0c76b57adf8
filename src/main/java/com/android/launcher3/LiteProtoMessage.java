/*
 * Message type whose dynamicMethod answers numbered requests with its shared default instance, a
 * fresh instance, a builder or raw message info. The static block registers that default instance
 * when the class loads.
 */
package com.android.launcher3;

public final class LiteProtoMessage extends ProtoLiteBase {

    private static final LiteProtoMessage DEFAULT_INSTANCE = new LiteProtoMessage();

    private int bitField0;
    private String html = "";

    @Override // com.android.launcher3.ProtoLiteBase
    public final Object dynamicMethod(int op) {
        // The index is shifted by one: op 1 returns byte 1, op 3 the raw info, op 4 a new
        // instance, op 5 a builder and op 6 the default. Op 2 and all other values return null.
        switch (op - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] arr = {"", ""};
                return new ProtoRawMessage(DEFAULT_INSTANCE, "", arr);
            }
            case 3: {
                return new LiteProtoMessage();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static {
        ProtoLiteBase.registerDefaultInstance(LiteProtoMessage.class, DEFAULT_INSTANCE);
    }
}
