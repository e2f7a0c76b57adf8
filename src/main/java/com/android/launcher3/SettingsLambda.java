/*
 * Holds three Function2 callbacks over one shared SnapshotStateList, and kind chooses which one
 * invoke runs. Kind 0 renames a drawer folder and saves the folder list again. Kind 1 decides
 * whether a dragged entry may be dropped at a target index. Every other kind moves an entry from
 * one index to another. Kind 1 and the move kind take IndexKeyPair arguments whose index fields
 * are positions in the list; kind 0 takes a folder and its new title.
 */
package com.android.launcher3;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

import projekt.launcher.providers.DrawerFolderInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SettingsLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 takes the move branch.
     */
    public final int kind;
    public final SnapshotStateList items;

    public SettingsLambda(SnapshotStateList items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                DrawerFolderInfo item = (DrawerFolderInfo)first;
                String newName = (String)second;
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(newName, "newName");
                // The title is set on the passed object before the search, so it changes even when
                // no matching entry is found.
                item.title = newName;
                SnapshotStateList list = this.items;
                Iterator iterator = list.iterator();
                Object found;
                // Linear search for the first entry whose position equals the renamed item's
                // position; found is null when none matches.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((DrawerFolderInfo)found).position != item.position);

                // The matched entry is replaced by item at index item.position, so list index and
                // position must agree. When nothing matched, remove(null) returns false on a list
                // without null entries, and nothing is re-added or saved.
                if (list.remove(found)) {
                    list.add(item.position, item);
                    LauncherUtils.saveDrawerFolders(list);
                }
                return Unit.INSTANCE;
            case 1:
                IndexKeyPair dragged = (IndexKeyPair)first;
                IndexKeyPair below = (IndexKeyPair)second;
                Intrinsics.checkNotNullParameter(dragged, "dragged");
                Intrinsics.checkNotNullParameter(below, "below");
                SnapshotStateList entries = this.items;
                int topSeparatorIndex = -1;
                int index = entries.size();
                index--;
                // Captures the structure counter so the backward scan throws
                // ConcurrentModificationException if the list is restructured while it runs.
                int expectedModCount = entries.getStructure$runtime_release();

                // Search backwards for the last separator in the list
                for(; index >= 0; --index) {
                    if (entries.getStructure$runtime_release() != expectedModCount) {
                        throw new ConcurrentModificationException();
                    }

                    java.util.Objects.checkIndex(index, entries.size());
                    Object candidate = entries.get(index);
                    if (candidate instanceof HeaderItem) {
                        topSeparatorIndex = index;
                        break;
                    }
                }
                // dragged.index must be a valid index. Example: with entries [A, B, Header, C],
                // topSeparatorIndex is 2, so a non-removable ButtonSpec may drop at below.index 0
                // or 1 but not 2 or 3.
                Object draggedEntry = entries.get(dragged.index);
                ButtonSpec folder;
                if (draggedEntry instanceof ButtonSpec) {
                    folder = (ButtonSpec)draggedEntry;
                } else {
                    folder = null;
                }
                // The header and removable buttons may go anywhere. Another button may only go
                // above the last header, so with no header (-1) it is refused at any
                // non-negative index.
                return folder == null || folder.removable || below.index < topSeparatorIndex;
            default:
                IndexKeyPair from = (IndexKeyPair)first;
                IndexKeyPair to = (IndexKeyPair)second;
                Intrinsics.checkNotNullParameter(from, "from");
                Intrinsics.checkNotNullParameter(to, "to");
                SnapshotStateList reordered = this.items;
                Intrinsics.checkNotNullParameter(reordered, "<this>");
                int fromIndex = from.index;
                int toIndex = to.index;
                // Equal indices leave the list unchanged.
                if (fromIndex == toIndex) {
                    return Unit.INSTANCE;
                } else {
                    // Move the element step by step through adjacent swaps
                    if (toIndex > fromIndex) {
                        // Moving toward the end, each swap carries the element one slot right:
                        // from 1 to 3 on [A,B,C,D] gives [A,C,B,D], then [A,C,D,B].
                        fromIndex = fromIndex + 1;
                        if (fromIndex <= toIndex) {
                            while(true) {
                                Object swapped = reordered.get(fromIndex);
                                reordered.set(fromIndex, reordered.get(fromIndex - 1));
                                reordered.set(fromIndex - 1, swapped);
                                if (fromIndex == toIndex) {
                                    break;
                                }

                                ++fromIndex;
                            }
                        }
                    } else {
                        // Moving toward the start mirrors this with leftward swaps: from 3 to 1 on
                        // [A,B,C,D] gives [A,B,D,C], then [A,D,B,C]. Both indices must be valid
                        // list positions.
                        for(fromIndex -= 1; fromIndex >= toIndex; --fromIndex) {
                            Object swapped = reordered.get(fromIndex);
                            reordered.set(fromIndex, reordered.get(fromIndex + 1));
                            reordered.set(fromIndex + 1, swapped);
                            if (fromIndex == toIndex) {
                                break;
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }
        }
    }
}
