package com.android.launcher3;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * HashMap mapping a key to a collection. The underlying collection is an {@link ArrayList}.
 */
@SuppressWarnings("serial")
public final class MultiValueMap<K, V> extends HashMap<K, ArrayList<V>> {

    public MultiValueMap() { }

    @Override
    public final MultiValueMap<K, V> clone() {
        // The two-argument constructor passes the capacity on; each list is copied so edits to the
        // clone do not reach this map.
        MultiValueMap<K, V> copy = new MultiValueMap<>(size(), 0);
        for (Entry<K, ArrayList<V>> entry: entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    /**
     * Adds a value to the list of values mapped to a given key.
     */
    public final void addToList(K key, V value) {
        ArrayList<V> list = get(key);
        // The list is created on first use, so keys never map to null after addToList.
        if (list == null) {
            list = new ArrayList<>();
            put(key, list);
        }
        list.add(value);
    }

    // The capacity hint is not applied here
    public MultiValueMap(int initialCapacity) { }

    public MultiValueMap(int initialCapacity, int unused) {
        super(initialCapacity);
    }
}
