/*
 * Insertion-ordered map that can be locked against changes: clear, put, putAll and remove each
 * call ensureMutable first and throw UnsupportedOperationException once mutable is false. The
 * no-argument constructor starts unlocked, the copying constructor leaves mutable at its default
 * false, and mutableCopy and makeImmutable switch between the two states. The shared EMPTY
 * instance is locked in the static block, so emptyMap callers cannot add to it.
 */
package com.android.launcher3;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A {@link LinkedHashMap} that can be made read-only; byte array keys and
 * values are compared and hashed by content.
 */
public final class LockableMap extends LinkedHashMap {
	    public static final LockableMap EMPTY = new LockableMap();
	    public boolean mutable;

	    static {
	        EMPTY.mutable = false;
	    }

	    /**
	     * Returns an empty immutable {@code Map}.
	     */
	    public static LockableMap emptyMap() {
	        return EMPTY;
	    }

	    /**
	     * Constructs an empty mutable map.
	     */
	    public LockableMap() {
	        mutable = true;
	    }

	    /**
	     * Constructs an immutable copy of the specified map.
	     */
	    public LockableMap(Map toCopy) {
	        super(toCopy);
	    }

	    /**
	     * Returns an unlocked map with the same entries. An empty source yields a fresh empty map.
	     * A non-empty one goes through the copying constructor, which leaves it locked, so mutable
	     * is set afterwards.
	     */
	    public LockableMap mutableCopy() {
	        if (isEmpty()) {
	            return new LockableMap();
	        }
	        LockableMap hashMap = new LockableMap(this);
	        hashMap.mutable = true;
	        return hashMap;
	    }

	    public boolean isMutable()
	    {
	        return mutable;
	    }

	    public void makeImmutable() {
	        mutable = false;
	    }

	    @Override
	    public void clear() {
	        ensureMutable();
	        super.clear();
	    }

	    @Override
	    public Set entrySet() {
	        // An empty map returns Collections.emptySet() rather than its live entry view.
	        return isEmpty() ? Collections.emptySet() : super.entrySet();
	    }

	    @Override
	    public boolean equals(Object o) {
	        if (!(o instanceof Map)) {
	            return false;
	        }
	        Map rhs = (Map) o;
	        if (this == rhs) {
	            return true;
	        }
	        if (this.size() != rhs.size()) {
	            return false;
	        }
	        // Every entry of this map must exist in rhs with an equal value; byte array values on
	        // both sides are compared element by element, and any other value by its own equals.
	        for (Map.Entry entry : (Set<Map.Entry>)entrySet()) {
	            if (!rhs.containsKey(entry.getKey())) {
	                return false;
	            }
	            Object lhsValue = entry.getValue();
	            Object rhsValue = rhs.get(entry.getKey());
	            if (lhsValue instanceof byte[] && rhsValue instanceof byte[]) {
	                if (!Arrays.equals((byte[]) lhsValue, (byte[]) rhsValue)) {
	                    return false;
	                }
	            } else {
	                if (!lhsValue.equals(rhsValue)) {
	                    return false;
	                }
	            }
	        }
	        return true;
	    }

	    public void ensureMutable() {
	        if (!mutable) {
	            throw new UnsupportedOperationException();
	        }
	    }

	    // Byte arrays hash by content; a zero hash is replaced by 1.
	    @Override
	    public int hashCode() {
	        int total = 0;
	        for (Object obj : entrySet()) {
	            Object key = ((Map.Entry) obj).getKey();
	            int hash;
	            if (key instanceof byte[]) {
	                byte[] bytes = (byte[]) key;
	                // The hash starts at the array length and folds in each byte with multiplier
	                // 31; for {1, 2}, 2 becomes 63, then 1955.
	                hash = bytes.length;
	                for (int i = 0; i < bytes.length; i++) {
	                    hash = hash * 31 + bytes[i];
	                }
	                if (hash == 0) {
	                    hash = 1;
	                }
	            } else
	                hash = key.hashCode();

	            Object value = ((Map.Entry) obj).getValue();
	            int valueHash;
	            if (value instanceof byte[]) {
	                byte[] bytes = (byte[]) value;
	                valueHash = bytes.length;
	                for (int i = 0; i < bytes.length; i++) {
	                    valueHash = valueHash * 31 + bytes[i];
	                }
	                if (valueHash == 0) {
	                    valueHash = 1;
	                }
	            } else
	                valueHash = value.hashCode();
	            // Each entry adds key hash XOR value hash, so the total does not depend on
	            // iteration order.
	            total += hash ^ valueHash;
	        }
	        return total;
	    }

	    @Override
	    public Object put(Object key, Object value) {
	        ensureMutable();
	        // getClass throws NullPointerException on a null key or value, so nulls are rejected
	        // before insertion.
	        key.getClass();
	        value.getClass();
	        return super.put(key, value);
	    }

	    @Override
	    public void putAll(Map map) {
	        ensureMutable();
	        // Every entry is checked for null before super.putAll runs, so a null anywhere leaves
	        // this map unchanged.
	        for (Object key : map.keySet()) {
	            key.getClass();
	            map.get(key).getClass();
	        }
	        super.putAll(map);
	    }

	    @Override
	    public Object remove(Object key) {
	        ensureMutable();
	        return super.remove(key);
	    }

}
