/*
 * LinkedHashMap that rejects null keys and values, hashes byte arrays by content, compares byte
 * array values by content, and can be frozen. Mutating calls go through checkMutable, which throws
 * UnsupportedOperationException once the mutable flag is false; only the no-argument constructor
 * sets it true. EMPTY_MAP is a shared frozen empty instance.
 */
package com.android.launcher3;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableByteArrayMap extends LinkedHashMap {
    public static final ImmutableByteArrayMap EMPTY_MAP;
    public boolean mutable;

    public ImmutableByteArrayMap() {
        this.mutable = true;
    }

    /**
     * Leaves mutable at its default false, so the copy holds the given entries but rejects any
     * later change through the guarded methods.
     */
    public ImmutableByteArrayMap(Map map) {
        super(map);
    }

    static {
        ImmutableByteArrayMap map = new ImmutableByteArrayMap();
        EMPTY_MAP = map;
        // Frozen only after construction, so put, putAll, clear or remove on the shared empty map
        // throw.
        map.mutable = false;
    }

    // Byte arrays are hashed by content, everything else by its own hashCode
    public static int hashOf(Object o) {
        if (o instanceof byte[]) {
            byte[] b = (byte[]) o;
            Charset charset = ByteUtils.UTF_8;
            // Seeding with the length and folding each byte with 31 gives, for {1, 2}: 2*31+1 =
            // 63, then 63*31+2 = 1955; a result of 0 is mapped to 1.
            int hash = b.length;
            int index = 0;
            while (index < b.length) {
                hash = (hash * 31) + b[index];
                index++;
            }
            if (hash == 0) {
                return 1;
            }
            return hash;
        }
        return o.hashCode();
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        Set entrySet;
        // An empty map returns the immutable empty set rather than the live entry view.
        if (isEmpty()) {
            entrySet = Collections.emptySet();
        } else {
            entrySet = super.entrySet();
        }
        return entrySet;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map) {
            Map map = (Map) other;
            if (this == map) {
                return true;
            }
            if (size() != map.size()) {
                return false;
            }
            Iterator iterator = entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Keys are looked up with the other map's own containsKey and get; only values get
                // byte array content comparison.
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object otherValue = map.get(entry.getKey());
                // Byte array values are compared by content
                boolean equal = value instanceof byte[] && otherValue instanceof byte[]
                        ? Arrays.equals((byte[]) value, (byte[]) otherValue) : value.equals(otherValue);
                if (!equal) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash = hashOf(entry.getKey());
            int valueHash = hashOf(entry.getValue());
            // Sums key-hash XOR value-hash per entry, so the total does not depend on iteration
            // order.
            hash += valueHash ^ keyHash;
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = ByteUtils.UTF_8;
        // getClass throws NullPointerException on a null key or value before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Checks every entry first, so one null key or value fails the whole call before any entry
        // is added.
        for (Object key : map.keySet()) {
            Charset charset = ByteUtils.UTF_8;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}
