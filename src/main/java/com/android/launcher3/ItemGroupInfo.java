/*
 * An immutable preference group holding a required title, a list of items, and enabled and visible
 * flags that the constructor always sets to true. isActive and isVisible report those flags, while
 * equals, hashCode and toString cover all four fields.
 */
package com.android.launcher3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemGroupInfo extends PreferenceBase {
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final List preferenceItems;

    public ItemGroupInfo(String title, List preferenceItems) {
        Intrinsics.checkNotNullParameter(title, "title");

        this.title = title;
        this.enabled = true;
        this.visible = true;
        this.preferenceItems = preferenceItems;
    }

    @Override
    public final boolean isActive() {
        return this.enabled;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final String getLabel() {
        throw null;
    }

    /**
     * Compares the same four fields that hashCode mixes, so equal groups always hash alike;
     * Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ItemGroupInfo)) {
            return false;
        }

        ItemGroupInfo other = (ItemGroupInfo) o;
        String otherTitle = other.title;
        if (!Intrinsics.areEqual(this.title, otherTitle)) {
            return false;
        }

        if (this.enabled != other.enabled) {
            return false;
        }

        if (this.visible != other.visible) {
            return false;
        }

        if (!Intrinsics.areEqual(this.preferenceItems, other.preferenceItems)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. For example,
        // title "a" (hash 97) with both flags true gives ((97*31+1231)*31+1231)*31 = 4110879, and
        // adding 1 for an empty list makes 4110880.
        int result = (this.title.hashCode() * 31 + (this.enabled ? 1231 : 1237)) * 31;
        int visibleHash = this.visible ? 1231 : 1237;
        return (result + visibleHash) * 31 + this.preferenceItems.hashCode();
    }

    @Override
    public final String toString() {
        return "PreferenceGroup(title=" + this.title + ", enabled=" + this.enabled + ", visible=" + this.visible + ", preferenceItems=" + this.preferenceItems + ")";
    }
}
