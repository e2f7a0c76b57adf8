package com.android.launcher3;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders section names (AllAppsModel's Simplified Chinese grouping): names that start with a letter or
 * digit first, then the default locale's collator (the letter-priority rule of TitleComparator).
 */
public final class LetterPriorityComparator implements Comparator<String> {
    public final int kind;
    private final Collator collator = Collator.getInstance();

    public LetterPriorityComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(String first, String second) {
        return TitleComparator.compareWithLetterPriority(collator, first, second);
    }
}
