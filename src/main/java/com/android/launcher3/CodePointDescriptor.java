/*
 * Describes one entry of a MetadataTable by its index and reads the entry's fields through a
 * per-thread MetadataEntry. getReader fills that thread's shared entry with the row at index.
 * toString calls getReader again before each field read, so any value it returns stays valid only
 * until the next getReader call on the same thread.
 */
package com.android.launcher3;

public final class CodePointDescriptor {
    public static final ThreadLocal LOCAL_READER = new ThreadLocal();
    public volatile int hashCached = 0;
    public final MetadataTable table;
    public final int index;

    public CodePointDescriptor(MetadataTable table, int index) {
        this.table = table;
        this.index = index;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append(", id:");
        int intValue = getReader().getIntValue();
        stringBuilder.append(Integer.toHexString(intValue));
        stringBuilder.append(", codepoints:");
        intValue = getReader().getIndirectInt();
        for (int i = 0; i < intValue; i++) {
            int intElement = getReader().getIntElement(i);
            stringBuilder.append(Integer.toHexString(intElement));
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }

    /**
     * Creates the thread's entry lazily on the first call. Later calls allocate nothing but
     * overwrite that same object, even when a different descriptor makes the call.
     */
    public final MetadataEntry getReader() {
        MetadataEntry entry;
        ThreadLocal threadLocal = LOCAL_READER;
        MetadataEntry cached = (MetadataEntry) threadLocal.get();
        if (cached == null) {
            cached = new MetadataEntry();
            threadLocal.set(cached);
        }
        MetadataTable table = this.table;
        entry = cached;
        table.entries.readEntry(entry, this.index);
        return cached;
    }
}
