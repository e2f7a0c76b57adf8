package com.android.launcher3;

import android.view.View;

import java.text.Collator;
import java.util.Comparator;

import projekt.launcher.providers.DrawerFolderInfo;

public final class SortComparator implements Comparator {
    // Selects the comparison strategy used in compare().
    public final int mode;
    public final Object delegate;

    public SortComparator(int i) {
        this.mode = i;
        // Mode 4 sorts titled entries through a mode 2 comparator; every other mode gets a
        // Collator for the default locale.
        switch (i) {
            case 4:
                this.delegate = new SortComparator(2);
                return;
            default:
                this.delegate = Collator.getInstance();
                return;
        }
    }

    public SortComparator(int i, Object obj) {
        this.mode = i;
        this.delegate = obj;
    }

    public SortComparator(Comparator comparator) {
        this.mode = 0;
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // AllAppsModel's drawer folders (loadWorkspaceFolders, stored unsorted) by the position
                // the folder editor's add/remove numbers (DrawerFolderAction). INFERENCE: no file shows
                // kind 0's key.
                return Integer.compare(((DrawerFolderInfo) obj).position, ((DrawerFolderInfo) obj2).position);
            case 2:
                if (obj instanceof ItemInfo) {
                    // AllAppsModel hands kind 2 its drawer folders and apps together: each by its
                    // title, as the first commit's titled-entry kind hands an item's title to this rule
                    // (a folder without a title reads as "", as AllAppsModel's section name reads it).
                    CharSequence title = ((ItemInfo) obj).title;
                    CharSequence title2 = ((ItemInfo) obj2).title;
                    return compareWithLetterPriority(title == null ? "" : title.toString(),
                            title2 == null ? "" : title2.toString());
                }
                return compareWithLetterPriority((String) obj, (String) obj2);
            case 8:
                // The folder sort's views, by their items' titles.
                return compareWithLetterPriority(String.valueOf(((ItemInfo) ((View) obj).getTag()).title),
                        String.valueOf(((ItemInfo) ((View) obj2).getTag()).title));
            case 1:
            case 9:
                // The folder sort's items (kind 9) and a drawer folder's apps (AllAppsModel, kind 1), by title.
                return compareWithLetterPriority(String.valueOf(((ItemInfo) obj).title),
                        String.valueOf(((ItemInfo) obj2).title));
            case 11:
                // The icon packs (IconPackAdapter), by label.
                return compareWithLetterPriority(((LabelledIcon) obj).label.toString(),
                        ((LabelledIcon) obj2).label.toString());
            default:
                // Kind 3, the titled-entry kind and the two-argument kinds 0 and 1 (Compose's layout-node
                // ordering, another bag under this name) moved out verbatim to SortComparatorKinds.
                throw new IllegalArgumentException("No comparator of kind " + this.mode);
        }
    }

    // Strings starting with a letter or digit sort before all others; ties fall back to the collator.
    public int compareWithLetterPriority(String str, String str2) {
        // An empty string counts as not starting with a letter, so it sorts after "a" and "1".
        boolean z = str.length() > 0 && Character.isLetterOrDigit(str.codePointAt(0));
        boolean z2 = str2.length() > 0 && Character.isLetterOrDigit(str2.codePointAt(0));
        if (z && !z2) {
            return -1;
        }
        // Reached when both strings start with a letter or both don't; the collator then decides.
        if (z || !z2) {
            return ((Collator) this.delegate).compare(str, str2);
        }
        return 1;
    }
}
