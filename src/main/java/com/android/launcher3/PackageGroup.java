/*
 * Holds the items that belong to one package, with a title that is assigned after construction.
 */
package com.android.launcher3;

import com.android.launcher3.model.PackageItemInfo;

import java.util.ArrayList;

public final class PackageGroup {
    public final ArrayList items;
    public final PackageItemInfo packageInfo;
    public String title;

    public PackageGroup(PackageItemInfo packageItemInfo, ArrayList arrayList) {
        this.packageInfo = packageItemInfo;
        this.items = arrayList;
    }

    @Override
    public final String toString() {
        // Renders the package name and the item count, e.g. "pkg:3" for three items.
        return this.packageInfo.packageName + ":" + this.items.size();
    }
}
