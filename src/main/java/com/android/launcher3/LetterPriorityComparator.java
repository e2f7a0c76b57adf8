package com.android.launcher3;

import java.util.Comparator;

/**
 * AllAppsModel's name for SortComparator as a comparator of section names (its Simplified Chinese
 * grouping): hands on to SortComparator of the same kind (2, the letter-priority rule: names that
 * start with a letter or digit first, then the default locale's collator).
 */
public final class LetterPriorityComparator implements Comparator<String> {
    public final int kind;
    private final SortComparator comparator;

    public LetterPriorityComparator(int kind) {
        this.kind = kind;
        this.comparator = new SortComparator(kind);
    }

    @Override
    public int compare(String first, String second) {
        return comparator.compare(first, second);
    }
}
