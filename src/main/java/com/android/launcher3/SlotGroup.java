/*
 * Iterable view over one group's children in a ModCountList table, identified by a start index and
 * the table version captured at creation. iterator first rejects a stale view, then looks up an
 * anchor for the start index when source information is recorded. It finally returns a
 * RangeIterator from the slot after start up to start plus the value stored at groups[start*5+3].
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;

public final class SlotGroup implements Iterable, Keyed {
    public final int version;
    public final int start;
    public final ModCountList table;

    public SlotGroup(ModCountList modCountList, int i, int i2) {
        this.version = i2;
        this.table = modCountList;
        this.start = i;
    }

    @Override
    public final Iterator iterator() {
        ModCountList modCountList = this.table;
        // A version mismatch means the table changed after this group was created, so the view is
        // no longer valid.
        if (modCountList.version != this.version) {
            throw new ConcurrentModificationException();
        }
        HashMap hashMap = modCountList.sourceInformationMap;
        GroupAnchor anchor = null;
        int i = this.start;
        if (hashMap != null) {
            // When source information exists and the table's writer flag is set, iteration stops
            // with a runtime error.
            if (modCountList.writer) {
                FloatBoxer.runtimeError("use active SlotWriter to crate an anchor for location instead");
                throw null;
            }
            if (i >= 0) {
                int groupsSize = modCountList.groupsSize;
                if (i < groupsSize) {
                    ArrayList arrayList = modCountList.anchors;
                    int anchorIndex = AnchorSearch.search(arrayList, i, groupsSize);
                    if (anchorIndex >= 0) {
                        anchor = (GroupAnchor) arrayList.get(anchorIndex);
                    }
                }
            }
            if (anchor != null) {
                SourceInfo sourceInfo = (SourceInfo) hashMap.get(anchor);
            }
        }
        // Example: start 2 with groups[13] equal to 4 gives a range from 3 to 6.
        return new RangeIterator(modCountList, i + 1,
                modCountList.groups[(i * 5) + 3] + i);
    }
}
