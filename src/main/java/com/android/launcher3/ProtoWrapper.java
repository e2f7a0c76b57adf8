/*
 * Protobuf-style message holding one list field that starts empty. A single default instance is
 * built and registered when the class loads. dynamicMethod answers runtime requests by mapping the
 * request number through DispatchTable, returning new instances, the default instance, message
 * info, a shared parser or constants.
 */
package com.android.launcher3;

public final class ProtoWrapper extends BufferHolder {

    private ProtoList data;

    private static volatile MessageParser parser;
    private static final ProtoWrapper defaultInstance;
    static {
        defaultInstance = new ProtoWrapper();
        BufferHolder.registerDefaultInstance(ProtoWrapper.class, defaultInstance);
    }

    public ProtoWrapper() {
        data = ProtoDefaults.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod(int paramInt) {
        // The request number is shifted down by one to index the ordinals table; ordinals outside
        // 1 to 7 throw.
        switch (DispatchTable.ordinals[paramInt - 1]) {
            case 1:
                return new ProtoWrapper();
            case 2:
                return new DefaultInstanceTemplate(defaultInstance);
            case 3:
                ProtoWrapper instance = defaultInstance;
                Object[] objArr = {""};
                return new MessageInfo(instance, "", objArr);
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (ProtoWrapper.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new PreferenceValueProvider(5);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
