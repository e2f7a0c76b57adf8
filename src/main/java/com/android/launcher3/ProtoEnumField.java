/*
 * A protobuf-lite style message with a mode, a LogDetails payload and presence bits for which was
 * set. One default instance, built and registered in the static block, answers dynamicMethod:
 * parseFrom gets a fresh instance from it, merges the bytes through the registered schema, freezes
 * the result and rejects it if not initialized; newBuilder gets a builder from it.
 */
package com.android.launcher3;

import java.io.IOException;

public final class ProtoEnumField extends ProtoLiteBase {

    private static final ProtoEnumField DEFAULT_INSTANCE;
    private Object cachedValue;

    private LogDetails payload;
    private int mode;
    private int presenceBits;

    private int memoizedState = 0;

    /**
     * Marks presence bit 2; setMode uses bit 1, so both can be recorded together.
     */
    public static void setPayload(ProtoEnumField message, LogDetails logDetails) {
        message.payload = logDetails;
        message.presenceBits |= 2;
    }

    public static ProtoEnumField parseFrom(byte[] data, ProtoExtensionRegistry registry) {
        try {
            ProtoEnumField defaultInstance = DEFAULT_INSTANCE;
            int length = data.length;
            // Op 4 maps to case 3, giving a new empty message to parse into.
            ProtoLiteBase message = (ProtoLiteBase) defaultInstance.dynamicMethod(4);
            try {
                // Never taken; lets the checked parse exception be caught below.
                if (false) {
                    throw (InvalidProtoException) null;
                }
                ParseSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
                DecoderRegisters registers = new DecoderRegisters();
                // Throws NullPointerException when registry is null; the registry is not otherwise
                // used.
                registry.getClass();
                schema.mergeFrom(message, data, 0, length, registers);
                schema.makeImmutable(message);
            } catch (InvalidProtoException e) {
                throw e;
            } catch (UninitializedProtoException e) {
                throw new InvalidProtoException(e.getMessage());
            } catch (IOException e) {
                // A wrapped InvalidProtoException is rethrown as is rather than wrapped again.
                if (e.getCause() instanceof InvalidProtoException) {
                    throw (InvalidProtoException) e.getCause();
                }
                throw new InvalidProtoException(e.getMessage(), e);
            } catch (IndexOutOfBoundsException e) {
                // Reading past the end of the data is reported as a truncated message.
                throw InvalidProtoException.truncatedMessage();
            }
            if (!message.isInitialized()) {
                Throwable e = new UninitializedProtoException();
                throw new InvalidProtoException(e.getMessage());
            }
            return (ProtoEnumField) message;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ProtoEnumFieldBuilder newBuilder() {
        return (ProtoEnumFieldBuilder) DEFAULT_INSTANCE.dynamicMethod(5);
    }

    static {
        ProtoEnumField instance = new ProtoEnumField();
        DEFAULT_INSTANCE = instance;
        ProtoLiteBase.registerDefaultInstance(ProtoEnumField.class, instance);
    }

    public static void setMode(ProtoEnumField message, int i) {
        // Stores the value minus one, so setMode(m, 3) keeps 2, and marks presence bit 1.
        message.mode = i - 1;
        message.presenceBits |= 1;
    }

    // Dispatches on op - 1: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object dynamicMethod(int op) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ModeVerifier.INSTANCE, "", ChoiceMessage.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoEnumField();
            case 4:
                return new ProtoEnumFieldBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass without a
        // throws clause; the return type allows throw rethrow(...).
        throw (T) thrown;
    }
}
