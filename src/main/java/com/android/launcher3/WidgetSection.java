package com.android.launcher3;

import com.android.launcher3.model.PackageItemInfo;

import java.util.ArrayList;

/**
 * One app's row of the widget picker (Launcher3's WidgetListRowEntry; the widgets model names it
 * WidgetListRowEntry, the list adapter WidgetSection): the app, its widgets in WidgetItemComparator
 * order, and the section name of the app's title.
 */
public final class WidgetSection {
    public final PackageItemInfo packageInfo;
    public final ArrayList items;
    public String title;

    public WidgetSection(PackageItemInfo packageInfo, ArrayList items) {
        this.packageInfo = packageInfo;
        this.items = items;
    }
}
