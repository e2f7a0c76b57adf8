/*
 * Wraps an ArrayList with a size threshold. hasMore reports whether the list has grown past
 * capacity, and snapshot hands out a read-only copy.
 */
package com.android.launcher3;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class ListBuffer {
    public int capacity;
    public final ArrayList items;

    public ListBuffer() {
        this.items = new ArrayList();
        this.capacity = 128;
    }

    /**
     * capacity stays 0 here, so hasMore is true for any non-empty list.
     */
    public ListBuffer(ArrayList arrayList) {
        this.items = arrayList;
    }

    public boolean hasMore() {
        return this.capacity < this.items.size();
    }

    public List snapshot() {
        List unmodifiableList;
        // Copies under the buffer's monitor so that code synchronizing on this buffer cannot
        // change the list mid-copy; later changes never reach the returned list.
        synchronized (this) {
            unmodifiableList = Collections.unmodifiableList(new ArrayList(this.items));
        }
        return unmodifiableList;
    }
}
