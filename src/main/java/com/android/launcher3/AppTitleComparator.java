package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.os.Process;

import java.util.Comparator;

/**
 * Orders the drawer's items (apps, folders, folder shortcuts) by title as Launcher3's AppInfoComparator:
 * titles that start with a letter or digit first, then the collator; equal titles by component, then
 * the own user's app first.
 */
public final class AppTitleComparator implements Comparator {
    // The letter-priority rule (SortComparator kind 2, default collator).
    private final SortComparator letterOrder = new SortComparator(2);

    public AppTitleComparator(Context context) {
    }

    @Override
    public int compare(Object a, Object b) {
        ItemInfo first = (ItemInfo) a;
        ItemInfo second = (ItemInfo) b;
        String title1 = first.title == null ? "" : first.title.toString();
        String title2 = second.title == null ? "" : second.title.toString();
        int result = letterOrder.compareWithLetterPriority(title1, title2);
        if (result != 0) {
            return result;
        }
        ComponentName component1 = first.getTargetComponent();
        ComponentName component2 = second.getTargetComponent();
        if (component1 != null && component2 != null) {
            result = component1.compareTo(component2);
            if (result != 0) {
                return result;
            }
        }
        if (first.user == null || second.user == null || first.user.equals(second.user)) {
            return 0;
        }
        return Process.myUserHandle().equals(first.user) ? -1 : 1;
    }
}
