/*
 * Presents a MapStore as a live set view. Mode 0 behaves as the entry set and any other mode as
 * the key set. Size, clear, lookup and removal go straight to the backing store, so changes show
 * in both the map and the view. Iteration uses a MapIterator tagged 0 in entry mode and 1
 * otherwise.
 */
package com.android.launcher3;

import java.util.Objects;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractSet {
    public final MapStore map;
    public final int mode;

    public MapViewSet(MapStore map, int mode) {
        this.mode = mode;
        this.map = map;
    }

    @Override
    public void clear() {
        // Both modes clear the whole backing map.
        switch (mode) {
            case 0: {
                map.clear();
                break;
            }

            default: {
                map.clear();
                break;
            }
        }
    }

    @Override
    public int size() {
        // Both modes report the store's size field.
        switch (mode) {
            case 0: {
                return map.size;
            }

            default: {
                return map.size;
            }
        }
    }

    @Override
    public boolean contains(Object value) {
        switch (mode) {
            case 0: {
                // Entry lookup returns false for a non-entry value and for a null key, and in that
                // case the store is never asked. Otherwise the stored node's value must equal the
                // entry's value under Objects.equals, so a null value matches a null stored value.
                boolean isEntry = value instanceof Map.Entry;
                boolean found = false;
                boolean matches = false;
                if (isEntry) {
                    Map.Entry entry = (Map.Entry) value;
                    Object key = entry.getKey();
                    MapNode node = null;
                    if (key != null) {
                        // A ClassCastException from the lookup counts as not found.
                        try {
                            node = this.map.findNode(key, false);
                        } catch (ClassCastException e) {
                            // A key of an incompatible type is not in the map
                            node = null;
                        }
                    }
                    if (node != null && Objects.equals(node.value, entry.getValue())) {
                        matches = true;
                    }

                    if (matches) {
                        found = true;
                    }
                }

                return found;
            }

            default: {
                // In key mode, containsKey decides membership directly.
                return this.map.containsKey(value);
            }
        }
    }

    @Override
    public Iterator iterator() {
        switch (mode) {
            case 0: {
                return new MapIterator(this.map, 0);
            }

            default: {
                return new MapIterator(this.map, 1);
            }
        }
    }

    @Override
    public boolean remove(Object value) {
        switch (mode) {
            case 0: {
                // An entry is removed only when both key and value match; for example, with the
                // map {a=1}, removing the entry a=2 returns false and leaves the map unchanged.
                boolean isEntry = value instanceof Map.Entry;
                boolean removed = false;
                boolean matches = false;
                if (isEntry) {
                    Map.Entry entry = (Map.Entry) value;
                    MapStore store = this.map;
                    Object key = entry.getKey();
                    MapNode node = null;
                    if (key != null) {
                        try {
                            node = store.findNode(key, false);
                        } catch (ClassCastException e) {
                            // A key of an incompatible type is not in the map
                            node = null;
                        }
                    }
                    if (node != null && Objects.equals(node.value, entry.getValue())) {
                        matches = true;
                    }

                    if (matches) {
                        store.removeNode(node, true);
                        removed = true;
                    }
                }

                return removed;
            }

            default: {
                MapStore store = this.map;
                MapNode node = null;
                // Key removal never looks up a null key and returns false for it; the result tells
                // whether a node was found and removed.
                if (value != null) {
                    try {
                        node = store.findNode(value, false);
                    } catch (ClassCastException e) {
                        // A key of an incompatible type is not in the map
                    }
                }
                if (node != null) {
                    store.removeNode(node, true);
                }

                boolean removed;
                if (node != null) {
                    removed = true;
                } else {
                    removed = false;
                }

                return removed;
            }
        }
    }
}
