/*
 * Immutable preference item for a color picker row. It holds the backing preference, the title,
 * the enabled, visible and supreme flags, an alpha switch and a change handler, and exposes them
 * through the BasePreferenceItem getters. The constructor settles the flags from a defaults bit
 * mask, and summary and icon are always null. equals, hashCode and toString all cover the same
 * nine fields in the same order.
 */
package com.android.launcher3;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerPreference extends BasePreferenceItem {
    public final ImageVector icon;
    public final Function1 onValueChanged;
    public final Preference pref;
    public final boolean supreme;
    public final String summary;
    public final boolean enabled;
    public final boolean visible;
    public final String title;
    public final boolean allowAlpha;

    // Set bits in defaultsMask replace enabled, visible and supreme by their defaults; bit 0x100 allows alpha.
    public ColorPickerPreference(Preference pref, String title, boolean enabled, boolean visible,
                                 boolean isSupreme, int defaultsMask) {
        this.pref = pref;
        this.title = title;
        this.summary = null;
        this.icon = null;
        // Example: a mask of 0x30 sets both enabled and visible to true whatever arguments were
        // passed, and leaves supreme as given.
        this.enabled = (defaultsMask & 16) != 0 ? true : enabled;
        this.visible = (defaultsMask & 32) != 0 ? true : visible;
        // The supreme default is false, unlike the true defaults for enabled and visible.
        this.supreme = (defaultsMask & 64) != 0 ? false : isSupreme;
        // A new handler is created for every instance, so equals on two instances depends on how
        // NoOpValueHandler compares.
        this.onValueChanged = new NoOpValueHandler(15);
        this.allowAlpha = (defaultsMask & 256) != 0;
    }

    @Override
    public final boolean getSupreme() {
        return this.supreme;
    }

    @Override
    public final boolean getVisible() {
        return this.visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorPickerPreference)) return false;
        ColorPickerPreference pref = (ColorPickerPreference) other;
        return Intrinsics.areEqual(this.pref, pref.pref)
                && Intrinsics.areEqual(this.title, pref.title)
                && Intrinsics.areEqual(this.summary, pref.summary)
                && Intrinsics.areEqual(this.icon, pref.icon)
                && this.enabled == pref.enabled
                && this.visible == pref.visible
                && this.supreme == pref.supreme
                && Intrinsics.areEqual(this.onValueChanged, pref.onValueChanged)
                && this.allowAlpha == pref.allowAlpha;
    }

    @Override
    public final int hashCode() {
        // pref is dereferenced without a null check, so hashCode needs a non-null pref; the other
        // nullable fields hash as 0.
        int result = pref.hashCode() * 31;
        result = HashHelpers.hashCombine(title, result, 31);
        result = (result + (summary == null ? 0 : summary.hashCode())) * 31;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = (result + (enabled ? 1231 : 1237)) * 31;
        result = (result + (visible ? 1231 : 1237)) * 31;
        result = (result + (supreme ? 1231 : 1237)) * 31;
        result = (result + onValueChanged.hashCode()) * 31;
        return result + (allowAlpha ? 1231 : 1237);
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final String toString() {
        return "ColorPickerPreference(pref=" + pref
                + ", title=" + title
                + ", summary=" + summary
                + ", icon=" + icon
                + ", enabled=" + enabled
                + ", visible=" + visible
                + ", supreme=" + supreme
                + ", onValueChanged=" + onValueChanged
                + ", allowAlpha=" + allowAlpha + ')';
    }

    @Override
    public final boolean getEnabled() {
        return enabled;
    }
}
