/*
 * Serializes a TimeRange as two long fields, startMs tagged 1 and endMs tagged 2. A static block
 * builds each descriptor with a one-entry property map keyed by ProtobufField, and serialize
 * writes both values through the supplied ValueWriter.
 */
package com.android.launcher3;

import java.util.Collections;

import java.util.HashMap;

public final class TimeRangeSerializer implements BlobWriter {
    /**
     * A shared instance is enough because the serializer holds no per-call state.
     */
    public static final TimeRangeSerializer INSTANCE = new TimeRangeSerializer();

    static {
        StorageMetricsSerializer startTag = new StorageMetricsSerializer(1);
        HashMap startProperties = new HashMap<>();
        startProperties.put(ProtobufField.class, startTag);
        // Copying into a new map and wrapping it as unmodifiable keeps the descriptor's properties
        // fixed.
        startMsDescriptor = new FieldDescriptor("startMs", Collections.unmodifiableMap(new HashMap<>(startProperties)));
        StorageMetricsSerializer endTag = new StorageMetricsSerializer(2);
        HashMap endProperties = new HashMap<>();
        endProperties.put(ProtobufField.class, endTag);
        endMsDescriptor = new FieldDescriptor("endMs", Collections.unmodifiableMap(new HashMap<>(endProperties)));
    }

    @Override
    public final void serialize(Object p0, Object p1) {
        TimeRange timeRange = (TimeRange) p0;
        ValueWriter writer = (ValueWriter) p1;
        long startMs = timeRange.startMs;
        writer.putLong(startMsDescriptor, startMs);
        writer.putLong(endMsDescriptor, timeRange.endMs);
    }

    public static final FieldDescriptor startMsDescriptor;
    public static final FieldDescriptor endMsDescriptor;
}
