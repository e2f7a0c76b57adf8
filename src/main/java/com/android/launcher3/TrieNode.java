/*
 * Trie keyed by Unicode code points, where each node maps a code point to a child node. A
 * descriptor's code points become a path of nodes, and the descriptor is stored in the node at the
 * end of that path.
 */
package com.android.launcher3;

import android.util.SparseArray;

public final class TrieNode {
    public CodePointDescriptor item;

    public final SparseArray children;

    public TrieNode(int size) {
        this.children = new SparseArray(size);
    }

    public final void insert(CodePointDescriptor codePointDescriptor, int start, int end) {
        int codePointAt = codePointDescriptor.getReader().codePointAt(start);
        SparseArray sparseArray = this.children;
        TrieNode trieNode = sparseArray == null ? null : (TrieNode) sparseArray.get(codePointAt);
        if (trieNode == null) {
            trieNode = new TrieNode(1);
            sparseArray.put(codePointDescriptor.getReader().codePointAt(start), trieNode);
        }
        // Recursion runs while end > start, so the end index is included: start 0 and end 2 give
        // three levels and store the item in the third.
        if (end > start) {
            trieNode.insert(codePointDescriptor, start + 1, end);
        } else {
            trieNode.item = codePointDescriptor;
        }
    }
}
