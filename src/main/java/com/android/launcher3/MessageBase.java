package com.android.launcher3;

/**
 * Base of the launcher's protobuf-nano messages: each writes its fields to a ProtoWriter and reports
 * its encoded size, which ProtoWriter caches in memoizedSize (-1 until computed) for the length prefix
 * of a nested message field.
 */
public abstract class MessageBase {
    public volatile int memoizedSize = -1;

    /** The encoded size of this message's fields; a message with no fields is empty. */
    public int getSerializedSize() {
        return 0;
    }

    public abstract void writeTo(ProtoWriter output) throws IOFailure;
}
