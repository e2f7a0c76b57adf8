/*
 * Singleton writer that encodes a MetricsHolder by handing its delegate to a ValueWriter under a
 * field descriptor named storageMetrics.
 */
package com.android.launcher3;

import java.util.Collections;

import java.util.HashMap;

public final class StorageMetricsAdapter implements BlobWriter {
    public static final StorageMetricsAdapter INSTANCE;
    public static final FieldDescriptor storageMetrics;

    static {
        StorageMetricsAdapter storageMetricsAdapter = new StorageMetricsAdapter();
        INSTANCE = storageMetricsAdapter;
        // The descriptor gets a one-entry map from StorageMetrics.class to this serializer; the
        // map is copied before being made unmodifiable, so later changes to hashMap do not reach
        // it.
        StorageMetricsSerializer storageMetricsSerializer = new StorageMetricsSerializer(1);
        HashMap hashMap = new HashMap();
        hashMap.put(StorageMetrics.class, storageMetricsSerializer);
        storageMetrics = new FieldDescriptor("storageMetrics", Collections.unmodifiableMap(new HashMap(hashMap)));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        // Both casts throw ClassCastException if the caller passes other types.
        MetricsHolder metricsHolder = (MetricsHolder) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.putObject(storageMetrics, metricsHolder.delegate);
    }
}
