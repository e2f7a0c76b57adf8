/*
 * Serializes a key-value entry through a ValueWriter as two fields, writing "key" first and then
 * "value". The shared INSTANCE holds no state.
 */
package com.android.launcher3;

public final class MapEntryConverter implements BlobWriter {
    public static final MapEntryConverter INSTANCE = new MapEntryConverter();
    public static final FieldDescriptor KEY = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE = FieldDescriptor.of("value");

    @Override
    public final void write(Object source, Object writer) {
        KeyValueEntry entry = (KeyValueEntry) source;
        ValueWriter valueWriter = (ValueWriter) writer;
        // The source must be a KeyValueEntryImpl, because the key and value are read from that
        // concrete type. Any other entry throws ClassCastException.
        KeyValueEntryImpl entryImpl = (KeyValueEntryImpl) entry;
        valueWriter.putObject(KEY, entryImpl.key);
        valueWriter.putObject(VALUE, entryImpl.value);
    }
}
