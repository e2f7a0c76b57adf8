/*
 * Message type built on ProtoLiteBase, with one shared default instance that is created and
 * registered when the class loads. The runtime asks dynamicMethod for objects by index and gets
 * back that default, fresh instances, builders wrapping the default, or schema info.
 */
package com.android.launcher3;

public final class ProtoConfig extends ProtoLiteBase {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int flags_;
    private int size_;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        ProtoLiteBase.registerDefaultInstance(ProtoConfig.class, protoConfig);
    }

    // Dispatches on the proto runtime's one-based method index.
    @Override
    public final Object dynamicMethod(int i) {
        // Index 1 yields the byte 1; index 2 and any index outside 1 to 6 yield null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifier.INSTANCE});
            case 3:
                return new ProtoConfig();
            case 4:
                return new ProtoLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
