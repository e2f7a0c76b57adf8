package com.android.launcher3;

import java.util.Comparator;

/**
 * The order of one app's widgets in the widget picker (Launcher3's WidgetItemComparator): the
 * current user's first, then by label, then the smaller widget first.
 */
public final class WidgetItemComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        // Inferred (no file shows its body): the order WidgetListItem.compareTo gives.
        return ((WidgetListItem) a).compareTo(b);
    }
}
