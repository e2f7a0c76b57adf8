/*
 * Groups key-based put, contains and remove operations with reading, writing and sizing values
 * against ProtoLiteBase message types. It also creates new buffers, and reads take a DecodeContext
 * together with a byte range.
 */
package com.android.launcher3;

public interface ObjectCodec {

    void remove(Object key);

    void writeTo(Object value, ProtoDelegate encoder);

    boolean accepts(ProtoLiteBase messageType, Object value);

    int lengthOf(ProtoLiteBase messageType);

    void put(Object key, Object value);

    boolean contains(Object key);

    void readFrom(Object target, byte[] data, int offset, int length, DecodeContext registry);

    ProtoLiteBase newBuffer();

    int sizeOf(ProtoLiteBase messageType);
}
