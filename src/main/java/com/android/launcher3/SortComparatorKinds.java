package com.android.launcher3;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

/**
 * SortComparator's kinds 0, 1, 3 and the default, moved out verbatim so that SortComparator (kind 2
 * and the folder sort's kinds 8 and 9) compiles. Nothing in the build creates them: kinds 0 and 1
 * (made through the two-argument constructors; SortComparator's own kinds 0 and 1 are AllAppsModel's
 * drawer-folder sorts, another bag under the same name) are Compose's layout-node ordering (LayoutNode2.rank, SortKey.comparator and
 * ComparatorUtils.compareValues = kotlin.comparisons.ComparisonsKt.compareValues stand nowhere);
 * kind 3 copies Material's `MaterialButtonToggleGroup$1` child-order comparator (it reads
 * MaterialButton's obfuscated checked flag); the default kind's TitledEntry stands nowhere (the
 * icon packs are sorted by SortComparator's kind 11). Stays on the left-out list.
 */
public final class SortComparatorKinds implements Comparator {
    // Selects the comparison strategy used in compare().
    public final int mode;
    public final Object delegate;

    public SortComparatorKinds(int i, Object obj) {
        this.mode = i;
        this.delegate = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                int compare = ((Comparator) this.delegate).compare(obj, obj2);
                // Equal primary results fall back to sort keys so that ordering stays stable and
                // total.
                if (compare == 0) {
                    SortKey sortKey = ((LayoutNode2) obj).sortKey;
                    SortKey sortKey2 = ((LayoutNode2) obj2).sortKey;
                    return SortKey.comparator.compare(sortKey, sortKey2);
                }
                return compare;
            case 1:
                SortComparator sortComparator = (SortComparator) this.delegate;
                int compare2 = sortComparator.compare(obj, obj2);
                // Ties are broken by rank, e.g. rank 1 sorts before rank 3.
                return compare2 == 0 ? ComparatorUtils.compareValues(Integer.valueOf(((LayoutNode2) obj).rank), Integer.valueOf(((LayoutNode2) obj2).rank)) : compare2;
            case 3:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                // Boolean order puts false before true, so unset flags come first, then unpressed
                // buttons, then the order within the group.
                int compareTo = Boolean.valueOf(materialButton.uuqWVxN0S7kOj0J).compareTo(Boolean.valueOf(materialButton2.uuqWVxN0S7kOj0J));
                if (compareTo == 0) {
                    int compareTo2 = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (compareTo2 == 0) {
                        ViewGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.delegate;
                        return Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
                    }
                    return compareTo2;
                }
                return compareTo;
            default:
                // Entries are compared by title text using mode 2 rules.
                TitledEntry titledEntry = (TitledEntry) obj;
                TitledEntry titledEntry2 = (TitledEntry) obj2;
                String charSequence = titledEntry.item.title.toString();
                String charSequence2 = titledEntry2.item.title.toString();
                return ((SortComparator) this.delegate).compareWithLetterPriority(charSequence, charSequence2);
        }
    }
}
