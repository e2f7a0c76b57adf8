package com.android.launcher3;

import java.text.Collator;

/**
 * The letter-priority rule of the first commit's SortComparator.compareWithLetterPriority, as a
 * static taking the collator: SortComparator (its letter-priority kinds) and
 * LetterPriorityComparator (AllAppsModel's section names) order strings by it.
 */
public final class TitleComparator {
    // Strings starting with a letter or digit sort before all others; ties fall back to the collator.
    public static int compareWithLetterPriority(Collator collator, String str, String str2) {
        // An empty string counts as not starting with a letter, so it sorts after "a" and "1".
        boolean z = str.length() > 0 && Character.isLetterOrDigit(str.codePointAt(0));
        boolean z2 = str2.length() > 0 && Character.isLetterOrDigit(str2.codePointAt(0));
        if (z && !z2) {
            return -1;
        }
        // Reached when both strings start with a letter or both don't; the collator then decides.
        if (z || !z2) {
            return collator.compare(str, str2);
        }
        return 1;
    }
}
