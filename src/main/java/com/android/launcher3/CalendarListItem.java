/*
 * Holds one immutable preference entry: a preference, a title, an optional summary, a visibility
 * flag and an entries map. The constructor fixes the icon to null, enabled to true, supreme to
 * false and the change handler to a fresh NoOpValueHandler, so only five values vary between
 * instances. equals and hashCode both cover all nine fields in the same order, so two items that
 * compare equal always hash alike.
 */
package com.android.launcher3;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class CalendarListItem extends BasePreferenceItem {
    public final boolean enabled;
    public final Map entries;
    public final ImageVector icon;
    public final Function1 onValueChanged;
    public final Preference pref;
    public final String summary;
    public final boolean supreme;
    public final String title;
    public final boolean visible;

    public CalendarListItem(Preference preference, String title, String summary, boolean visible, Map entries) {
        super();
        // The handler is built before the null checks, and each item gets its own handler object;
        // because equals compares onValueChanged, whether two items compare equal also depends on
        // how these handler objects compare.
        NoOpValueHandler handler = new NoOpValueHandler(18);
        // Throws when pref or title is null; summary and entries are not checked here, though
        // hashCode later calls entries.hashCode() and so needs a non-null map.
        Intrinsics.checkNotNullParameter(preference, "pref");
        Intrinsics.checkNotNullParameter(title, "title");
        this.pref = preference;
        this.title = title;
        this.summary = summary;
        this.icon = null;
        this.enabled = true;
        this.visible = visible;
        this.supreme = false;
        this.onValueChanged = handler;
        this.entries = entries;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarListItem)) {
            return false;
        }
        CalendarListItem z = (CalendarListItem) obj;
        // Intrinsics.areEqual is a null-tolerant equals, so a null summary or icon matches only
        // another null, while the booleans are compared directly.
        if (Intrinsics.areEqual(this.pref, z.pref) && Intrinsics.areEqual(this.title, z.title) && Intrinsics.areEqual(this.summary, z.summary) && Intrinsics.areEqual(this.icon, z.icon) && this.enabled == z.enabled && this.visible == z.visible && this.supreme == z.supreme && Intrinsics.areEqual(this.onValueChanged, z.onValueChanged) && Intrinsics.areEqual(this.entries, z.entries)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int combined = HashHelpers.hashCombine(this.title, this.pref.hashCode() * 31, 31);
        String str = this.summary;
        // A null summary contributes 0, so items differing only by a null versus an empty-hash
        // summary can collide, which equals still tells apart.
        int i = (combined + (str == null ? 0 : str.hashCode())) * 31;
        ImageVector iconResource = this.icon;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, and each field is
        // folded in with the usual multiply-by-31 step.
        int i2 = ((((i + (iconResource != null ? iconResource.hashCode() : 0)) * 31 + (this.enabled ? 1231 : 1237)) * 31 + (this.visible ? 1231 : 1237)) * 31 + (this.supreme ? 1231 : 1237)) * 31;
        int i3 = (this.onValueChanged.hashCode() + i2) * 31;
        // The map's own hashCode is used, so two maps holding the same entries hash alike whatever
        // their insertion order.
        return this.entries.hashCode() + i3;
    }

    @Override // com.android.launcher3.BasePreferenceItem
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override // com.android.launcher3.BasePreferenceItem
    public final boolean getSupreme() {
        return this.supreme;
    }

    @Override // com.android.launcher3.BasePreferenceItem
    public final boolean getVisible() {
        return this.visible;
    }

    @Override // com.android.launcher3.BasePreferenceItem
    public final String getTitle() {
        return this.title;
    }

    public final String toString() {
        return "MultiSelectListPreference(pref=" + this.pref + ", title=" + this.title + ", summary=" + this.summary + ", icon=" + this.icon + ", enabled=" + this.enabled + ", visible=" + this.visible + ", supreme=" + this.supreme + ", onValueChanged=" + this.onValueChanged + ", entries=" + this.entries + ")";
    }
}
