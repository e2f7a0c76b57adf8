/*
 * Kind 0 steps through group indices of a GroupTable from start until the index reaches end. Each
 * step advances by the current group's size from GroupArrays.groupSize. It yields a TableGroup
 * that carries the version captured at construction. Each next call compares that version with the
 * table's current one and throws ConcurrentModificationException on a mismatch. Construction also
 * fails if the table has a writer open.
 */
package com.android.launcher3;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * Walks the groups of a table from a start index up to an end index. The second kind only
 * records the table version and cannot be iterated.
 */
public final class RangeIterator implements Iterator, ImmutableSetMarker {
    public final int kind;
    public final GroupTable table;
    public final int end;
    public int index;
    public int version;

    public RangeIterator(GroupTable table, int start, int end) {
        kind = 0;
        this.table = table;
        this.end = end;
        index = start;
        version = table.version;
        // The check comes after version is captured, so a table with an open writer is rejected at
        // construction.
        if (table.writer) {
            throw new ConcurrentModificationException();
        }
    }

    public RangeIterator(GroupTable table, int end, GroupInfo info, GroupPath path) {
        kind = 1;
        this.table = table;
        this.end = end;
        // This kind keeps the table version in index rather than a position.
        index = table.version;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                // Stops once index reaches or passes end, so a group size that jumps past end ends
                // iteration.
                return index < end;
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                {
                    GroupTable table = this.table;
                    int tableVersion = table.version;
                    int expectedVersion = version;
                    if (tableVersion != expectedVersion) {
                        throw new ConcurrentModificationException();
                    }
                    int group = index;
                    // For example, index 3 with a group size of 4 moves index to 7, and the
                    // returned group is 3.
                    index = GroupArrays.groupSize(table.groups, group) + group;
                    return new TableGroup(table, group, expectedVersion);
                }
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                // Both kinds reject removal, since iteration is read-only.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
