package com.android.launcher3;

/**
 * The shared empty node of a persistent hash trie (kotlinx.collections.immutable's TrieNode.EMPTY
 * and its buffer; Compose runtime's copy of that library keeps them internal, so this is written):
 * its slot array is empty, so an ArrayIterator (the library's TrieNodeBaseIterator) reads nothing
 * until initialize hands it a node's array.
 */
public final class ArrayDefaults {
    public static final ArrayDefaults shared = new ArrayDefaults(new Object[0]);
    public final Object[] initialArray;

    public ArrayDefaults(Object[] initialArray) {
        this.initialArray = initialArray;
    }
}
