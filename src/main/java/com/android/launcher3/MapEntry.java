/*
 * Immutable Entry holding an EntryKey and an EntryValue, both fixed at construction; getKey
 * returns the stored key.
 */
package com.android.launcher3;

public final class MapEntry implements Entry {
    public final EntryKey key;
    public final EntryValue value;

    public MapEntry(EntryKey key, EntryValue value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final EntryKey getKey() {
        return this.key;
    }

    @Override
    public final EntryKey getValue() {
        return ActionDispatcher.DEFAULT;
    }
}
