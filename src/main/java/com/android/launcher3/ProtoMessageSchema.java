/*
 * Handles the unknown fields carried by ProtoLiteBase messages: it measures, compares and hashes
 * each message's UnknownFields and builds new instances from a stored default instance. The
 * computed size is cached on the UnknownFields object itself, so sizeOf does the summing only once
 * per instance.
 */
package com.android.launcher3;

import java.util.logging.Logger;

public final class ProtoMessageSchema implements ObjectCodec {
    public final UnknownFieldsHelper helper;
    public final MessageInfoHelper messageInfo;
    public final ProtoLiteBase defaultInstance;

    public ProtoMessageSchema(UnknownFieldsHelper helper, MessageInfoHelper messageInfo, ProtoLiteBase defaultInstance) {
        this.helper = helper;
        this.messageInfo = messageInfo;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final boolean contains(Object obj) {
        messageInfo.getClass();
        ResultFormatter.requireNull(obj);
        int i = 2 & 0;
        throw null;
    }

    @Override
    public final int sizeOf(ProtoLiteBase protoLiteBase) {
        helper.getClass();
        UnknownFields unknownFields = protoLiteBase.unknownFields;
        int identity = unknownFields.memoizedSize;
        // -1 marks a size not yet computed; the sum is stored back so that later calls return it
        // directly.
        if (identity == -1) {
            identity = 0;
            for (int i = 0; i < unknownFields.count; i++) {
                int tag = unknownFields.tags[i];
                // The low 3 bits of a tag hold the wire type and the remaining bits hold the field
                // number; for example, tag 42 gives field 5.
                int fieldNumber = tag >>> 3;
                ByteSequence value = (ByteSequence) unknownFields.objects[i];
                Logger logger = OutputEncoder.logger;
                int length = value.size();
                // Each entry costs a length-prefixed value plus fixed tag overhead and the varint
                // size of its field number, so only the field number and the value length vary
                // between entries.
                identity += OutputEncoder.varintSize(length) + length + (OutputEncoder.varintSize(16) + OutputEncoder.varintSize(fieldNumber) + (OutputEncoder.varintSize(8) + OutputEncoder.varintSize(8))) + OutputEncoder.varintSize(24);
            }
            unknownFields.memoizedSize = identity;
        }
        return identity;
    }

    @Override
    public final void put(Object obj, Object obj2) {
        sWYrJptgkMhN.OJtDJllZtsXo(helper, obj, obj2);
    }

    @Override
    public final void readFrom(Object obj, byte[] data, int position, int limit, ParseContext context) {
        ProtoLiteBase protoLiteBase = (ProtoLiteBase) obj;
        // Replaces the shared UnknownFields.EMPTY with a fresh create() result, so this message
        // holds its own instance.
        if (protoLiteBase.unknownFields == UnknownFields.EMPTY) {
            protoLiteBase.unknownFields = UnknownFields.create();
        }
        throw ResultFormatter.classCastFor(obj);
    }

    @Override
    public final boolean contentEquals(ProtoLiteBase protoLiteBase, Object obj) {
        this.helper.getClass();
        // Equality considers only the unknown fields of the two messages, not any other message
        // content.
        if (!protoLiteBase.unknownFields.equals(((ProtoLiteBase) obj).unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeTo(Object obj, FieldWriter writer) {
        this.messageInfo.getClass();
        ResultFormatter.requireNull(obj);
        throw null;
    }

    @Override
    public final int lengthOf(ProtoLiteBase protoLiteBase) {
        this.helper.getClass();
        // Derives the value from the unknown fields' hashCode, so messages whose unknown fields
        // are equal yield the same result.
        return protoLiteBase.unknownFields.hashCode();
    }

    @Override
    public final ProtoLiteBase newBuffer() {
        ProtoLiteBase protoLiteBase = this.defaultInstance;
        if (protoLiteBase instanceof ProtoLiteBase) {
            return (ProtoLiteBase) protoLiteBase.runMethod(4);
        }
        return ((ProtoLiteBuilder) protoLiteBase.runMethod(5)).build();
    }

    @Override
    public final void remove(Object obj) {
        this.helper.getClass();
        UnknownFieldsHelper.markImmutable(obj);
        obj.getClass();
        throw new ClassCastException();
    }
}
