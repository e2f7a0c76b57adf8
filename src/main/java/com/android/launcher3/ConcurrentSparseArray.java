/*
 * Keeps objects in an index-addressed array that readers query without locking; put writes into
 * the current array or, past its end, builds a larger copy and swaps it in.
 */
package com.android.launcher3;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentSparseArray {
    /**
     * Volatile so a get made after put swaps in a grown copy reads the new array.
     */
    private volatile AtomicReferenceArray<Object> array;

    public ConcurrentSparseArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        // Indexes at or past the length return null instead of throwing.
        boolean z = i < atomicReferenceArray.length();
        Object obj = null;
        if (z) {
            obj = atomicReferenceArray.get(i);
        }
        return obj;
    }

    public final void put(int i, ItemHolder2 holder) {
        AtomicReferenceArray<Object> array = this.array;
        int arrayLen = array.length();
        if (i < arrayLen) {
            array.set(i, holder);
            return;
        }
        // Grow to at least double the current size, copying existing entries.
        int length = Math.max(i + 1, arrayLen * 2);
        // E.g. length 4 and index 10 give max(11, 8) = 11 slots.
        AtomicReferenceArray<Object> atomicArr = new AtomicReferenceArray<>(length);
        for (int i3 = 0; i3 < arrayLen; i3++) {
            atomicArr.set(i3, array.get(i3));
        }
        atomicArr.set(i, holder);
        // Assigned only after the copy is filled, so a reader sees either the old array or the
        // complete new one.
        this.array = atomicArr;
    }

    public final int capacity() {
        return this.array.length();
    }
}
