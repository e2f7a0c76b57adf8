/*
 * Per-message operations: creating, resetting and merging messages, checking emptiness, reading
 * tags and copying through cursors, sizing fields, and writing to a stream.
 */
package com.android.launcher3;

import java.io.IOException;

public interface ObjectCodec2 {
    void copy(MessageCursor source, MessageCursor output);

    boolean isEmpty(Object msg);

    boolean matches(MessageCursor cursor, Object msg);

    Object newInstance();

    int readTag(MessageCursor cursor);

    void reset(Object msg);

    int sizeOf(FieldEntry field);

    void write(Object msg, StreamContext out, ExtensionLookup registry) throws IOException;

    void merge(Object target, MultiTypeWrapper wrapper);
}
