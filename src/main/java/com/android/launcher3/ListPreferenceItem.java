/*
 * Immutable value for a list-style preference row: a Preference, its texts, visibility and enable
 * state, a change callback and a map of entries. The constructor fills defaults chosen by a bit
 * mask, the getters serve the BasePreferenceItem contract, and equals, hashCode and toString cover
 * every stored field.
 */
package com.android.launcher3;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ListPreferenceItem extends BasePreferenceItem {

    public final Preference pref;
    public final String title;
    public final String summary;
    public final ImageVector icon;
    public final boolean enabled;
    public final boolean visible;
    public final boolean supreme;
    public final Function1 onValueChanged;
    public final Map entries;

    public ListPreferenceItem(
            Preference pref,
            String title,
            String summary,
            boolean enabled,
            boolean visible,
            boolean supreme,
            Function1 onValueChanged,
            Map entries,
            int defaultsMask
    ) {
        // Each set bit of defaultsMask replaces the matching argument with its default value
        if ((defaultsMask & 0x10) != 0) {
            // Bits 0x10, 0x20, 0x40 and 0x80 cover enabled, visible, supreme and onValueChanged in
            // that order; for example a mask of 0x50 forces enabled to true and supreme to false,
            // while visible and onValueChanged keep the passed values. Lower bits are not read
            // here.
            enabled = true;
        }
        if ((defaultsMask & 0x20) != 0) {
            visible = true;
        }
        if ((defaultsMask & 0x40) != 0) {
            supreme = false;
        }
        if ((defaultsMask & 0x80) != 0) {
            // Without a caller-supplied handler the item gets a NoOpValueHandler, so
            // onValueChanged is non-null whenever bit 0x80 is set.
            onValueChanged = new NoOpValueHandler(17);
        }
        // Dereferencing pref and onValueChanged makes a null argument throw NullPointerException
        // here, before any field is assigned.
        pref.getClass();
        onValueChanged.getClass();
        this.pref = pref;
        this.title = title;
        this.summary = summary;
        // The icon is not taken from the arguments, so each instance built through this
        // constructor has a null icon.
        this.icon = null;
        this.enabled = enabled;
        this.visible = visible;
        this.supreme = supreme;
        this.onValueChanged = onValueChanged;
        this.entries = entries;
    }

    @Override
    public final boolean getEnabled() {
        return enabled;
    }

    @Override
    public final boolean getVisible() {
        return visible;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean getSupreme() {
        return supreme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListPreferenceItem)) return false;

        ListPreferenceItem that = (ListPreferenceItem) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so the
        // nullable summary and icon compare without throwing.
        if (!Intrinsics.areEqual(pref, that.pref)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(summary, that.summary)) return false;
        if (!Intrinsics.areEqual(icon, that.icon)) return false;
        if (enabled != that.enabled) return false;
        if (visible != that.visible) return false;
        if (supreme != that.supreme) return false;
        if (!Intrinsics.areEqual(onValueChanged, that.onValueChanged)) return false;
        return Intrinsics.areEqual(entries, that.entries);
    }

    @Override
    public final int hashCode() {
        int result = pref.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + (summary != null ? summary.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses,
        // while a null summary or icon adds 0.
        result = 31 * result + (enabled ? 1231 : 1237);
        result = 31 * result + (visible ? 1231 : 1237);
        result = 31 * result + (supreme ? 1231 : 1237);
        result = 31 * result + onValueChanged.hashCode();
        result = 31 * result + entries.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ListPreference(pref=" + pref + ", title=" + title + ", summary=" + summary + ", icon=" + icon + ", enabled=" + enabled + ", visible=" + visible + ", supreme=" + supreme + ", onValueChanged=" + onValueChanged + ", entries=" + entries + ')';
    }
}
