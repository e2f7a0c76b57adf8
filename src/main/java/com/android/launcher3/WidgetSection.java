package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

/** One app's row of the widget picker: the app's label and its widgets, in WidgetListItem order. */
public final class WidgetSection {
    public final String packageName;
    public final CharSequence packageInfo;
    public final List<WidgetListItem> items = new ArrayList<>();

    public WidgetSection(String packageName, CharSequence label) {
        this.packageName = packageName;
        this.packageInfo = label;
    }
}
