package com.android.launcher3;

import java.util.Comparator;

/**
 * Orders section names (AllAppsModel's Simplified Chinese grouping): names that start with a letter or
 * digit first, then the default locale's collator (SortComparator's letter-priority rule).
 */
public final class LetterPriorityComparator implements Comparator<String> {
    public final int kind;
    // The letter-priority rule (SortComparator kind 2, default collator).
    private final SortComparator letterOrder = new SortComparator(2);

    public LetterPriorityComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(String first, String second) {
        return letterOrder.compareWithLetterPriority(first, second);
    }
}
