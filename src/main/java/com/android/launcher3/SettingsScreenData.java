/*
 * Value holder for one settings screen, made of its route, breadcrumb titles and contents, with
 * equality, hash code and string form built from those three.
 */
package com.android.launcher3;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsScreenData {
    public final List breadcrumbTitles;
    public final List contents;
    public final String route;
    public final String title;

    public SettingsScreenData(String route, List breadcrumbTitles, List contents) {
        this.route = route;
        this.breadcrumbTitles = breadcrumbTitles;
        this.contents = contents;
        // The title is the first breadcrumb, or null when the list is empty. It is derived from
        // that list, so equals, hashCode and toString leave it out.
        this.title = (String) CollectionsKt.firstOrNull(breadcrumbTitles);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsScreenData)) {
            return false;
        }
        SettingsScreenData settingsScreenData = (SettingsScreenData) other;
        if (!Intrinsics.areEqual(this.route, settingsScreenData.route)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.breadcrumbTitles, settingsScreenData.breadcrumbTitles)) {
            return false;
        }
        return Intrinsics.areEqual(this.contents, settingsScreenData.contents);
    }

    @Override
    public final int hashCode() {
        // The hashes are combined with a multiplier of 31 in the order route, breadcrumbs,
        // contents; for example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return this.contents.hashCode() + ((this.breadcrumbTitles.hashCode() + (this.route.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SettingsScreenData(route=" + this.route + ", breadcrumbTitles=" + this.breadcrumbTitles + ", contents=" + this.contents + ')';
    }
}
