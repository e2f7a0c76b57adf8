/*
 * Keeps one process-wide cache from message class to StreamCodec, building codecs lazily on first
 * request. On a miss, the factory's ProtoDelegate supplies a MessageInfo for the class. If bit 2
 * of its flags is set, a ScalarCodec over the descriptor is used; otherwise CodecFactory builds
 * one. The codec is published with putIfAbsent, so concurrent first requests end up sharing a
 * single instance.
 */
package com.android.launcher3;

import java.util.concurrent.ConcurrentHashMap;

import java.nio.charset.Charset;

public final class SchemaRegistry {
    public static final SchemaRegistry instance = new SchemaRegistry();

    public final ConcurrentHashMap schemas = new ConcurrentHashMap();
    public final MultiTypeWrapper factory = new MultiTypeWrapper(2);

    public final StreamCodec schemaFor(Class messageType) {
        Charset charset = ByteUtil.UTF_8;
        if (messageType == null) {
            // A null class is rejected before any lookup, since ConcurrentHashMap cannot take null
            // keys.
            throw new NullPointerException("messageType");
        }
        ConcurrentHashMap cache = this.schemas;
        StreamCodec cached = (StreamCodec)cache.get(messageType);
        if (cached == null) {
            MultiTypeWrapper protoType = this.factory;
            protoType.getClass();
            BufferHolder.class.isAssignableFrom(messageType);
            MessageInfo info = ((ProtoDelegate)protoType.value).getProvider(messageType);
            int flags = info.flags;
            // Tests bit 2 only. For example, flags 3 gives 3 & 2 = 2, so true; flags 1 gives 0, so
            // false.
            boolean isMessageSetWireFormat = (flags & 2) == 2;
            MessageTypeConfig impl = DataTypes.VALUE_KIND;
            if (isMessageSetWireFormat) {
                cached = new ScalarCodec(info.descriptor);
            } else {
                // A mapped value of 1 clears impl to null; every other syntax keeps
                // DataTypes.VALUE_KIND.
                switch (SyntaxSwitchMap.mapping[Ordinals.ordinalOf(info.getSyntaxCode())]) {
                    case 1:
                        impl = null;
                        break;
                    default:
                        break;
                }
                cached = CodecFactory.create(info, impl);
            }
            // If another thread stored a codec first, that one is returned and the codec just
            // built is discarded.
            StreamCodec previous = (StreamCodec)cache.putIfAbsent(messageType, cached);
            if (previous != null) {
                cached = previous;
            }
        }
        return cached;
    }
}
