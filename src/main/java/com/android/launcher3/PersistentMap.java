/*
 * Immutable map over a trie: put returns a new map or this one, and lookups pass a key hash into
 * the trie.
 */
package com.android.launcher3;

public class PersistentMap extends BaseMap {
    /**
     * Shared starting point: an empty trie with shift 0.
     */
    public static final PersistentMap EMPTY = new PersistentMap(TrieNode.EMPTY, 0);
    public final TrieNode node;
    public final int shift;

    public PersistentMap(TrieNode node, int shift) {
        this.node = node;
        this.shift = shift;
    }

    public final PersistentMap put(Object key, ValueUpdater valueUpdater) {
        // A null key uses hash 0, which matches containsKey and get, so null can be stored and
        // found again.
        int hash = key != null ? key.hashCode() : 0;
        ModificationResult result = node.put(key, hash, valueUpdater, 0);
        // A null result means the trie was left unchanged
        return result != null ? new PersistentMap((TrieNode) result.node, shift + result.sizeDelta) : this;
    }

    @Override
    public boolean containsKey(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return node.containsKey(hash, 0, key);
    }

    @Override
    public Object get(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return node.get(hash, 0, key);
    }

    public final TrieNode getNode() {
        return node;
    }
}
