package com.android.launcher3;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders icon packs (LabelledIcon) by label: labels that start with a letter or digit first, then
 * the default locale's collator. (SortComparator's title kind and its letter-priority rule, moved
 * out; IconPackAdapter's SortComparator(11) fell to that kind's TitledEntry cast.)
 */
public final class TitleComparator implements Comparator<LabelledIcon> {
    private final Collator collator = Collator.getInstance();

    @Override
    public int compare(LabelledIcon first, LabelledIcon second) {
        return compareWithLetterPriority(collator, first.label.toString(), second.label.toString());
    }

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
