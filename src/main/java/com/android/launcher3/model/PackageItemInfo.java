package com.android.launcher3.model;

import com.android.launcher3.ItemInfoWithIcon;

/**
 * A package as a whole (as the widget list groups widgets by package): its name, and the title
 * and icon that the icon cache loads for it.
 */
public class PackageItemInfo extends ItemInfoWithIcon {
    public final String packageName;

    public PackageItemInfo(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "PackageItemInfo(title=" + title + " id=" + id + " type=" + itemType + " container="
                + container + " packageName=" + packageName + ")";
    }
}
