/*
 * A map builder keyed by SafeKey with Transformer2 values, started from a snapshot's table and
 * entry count. Lookups with a key or value of any other type return false, null or the given
 * default instead of reaching the parent. snapshot reuses the cached snapshot while the builder
 * still holds the same table, and otherwise builds a new snapshot and replaces the sentinel
 * marker.
 */
package com.android.launcher3;

import j$.util.Map$_CC;

public final class SafeKeyMap extends MapBuilder {
    public SafeKeyMapSnapshot cachedSnapshot;

    public SafeKeyMap(SafeKeyMapSnapshot snapshot) {
        this.sentinel = new MarkerType(17);
        this.table = snapshot.table;
        this.entryCount = snapshot.entryCount;
        this.cachedSnapshot = snapshot;
    }

    @Override
    public final boolean containsKey(Object obj) {
        // true ^ x is just !x; for example, a String key returns false here with no cast
        // attempted.
        if (true ^ (obj instanceof SafeKey)) {
            return false;
        }
        return super.containsKey((SafeKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (true ^ (obj instanceof Transformer2)) {
            return false;
        }
        return super.containsValue((Transformer2) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (true ^ (obj instanceof SafeKey)) {
            return null;
        }
        return (Transformer2) super.get((SafeKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof SafeKey)) {
            return obj2;
        }
        return (Transformer2) Map$_CC.$default$getOrDefault(this, (SafeKey) obj, (Transformer2) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        if (true ^ (obj instanceof SafeKey)) {
            return null;
        }
        return (Transformer2) super.remove((SafeKey) obj);
    }

    public final SafeKeyMapSnapshot snapshot() {
        Table currentTable = this.table;
        SafeKeyMapSnapshot snapshot = this.cachedSnapshot;
        // This is a reference check on the table. Any change that replaced the table forces a new
        // snapshot, and otherwise repeated calls return the same object.
        if (currentTable != snapshot.table) {
            this.sentinel = new MarkerType(17);
            snapshot = new SafeKeyMapSnapshot(this.table, this.entryCount);
        }
        this.cachedSnapshot = snapshot;
        return this.cachedSnapshot;
    }

    @Override // com.android.launcher3.MapBuilder
    public final SafeKeyMapSnapshot copy() {
        return snapshot();
    }
}
