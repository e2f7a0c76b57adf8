/*
 * Holds the description of a switch preference row: its preference, title, optional summary,
 * enabled, visible and supreme flags, and a value-change callback. The constructor fills defaulted
 * arguments from a bit mask before null-checking them. Equals, hashCode and toString all cover the
 * same eight fields, so two items are equal only when their callbacks also compare equal.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SwitchItem extends BasePreferenceItem {
    public final boolean enabled;
    public final ImageVector icon;
    public final Function1 onValueChanged;
    public final Preference pref;
    public final String summary;
    public final String title;
    public final boolean visible;
    public final boolean supreme;

    // Bits in defaultsMask select the default value for the matching argument.
    public SwitchItem(Preference pref, String title, String summary, boolean enabled, boolean visible, boolean supreme, Function1 onValueChanged, int defaultsMask) {
        // Example: mask 48 sets bits 16 and 32, forcing enabled and visible to true while keeping
        // the passed summary, supreme and callback.
        if ((defaultsMask & 4) != 0) {
            summary = null;
        }
        if ((defaultsMask & 16) != 0) {
            enabled = true;
        }
        if ((defaultsMask & 32) != 0) {
            visible = true;
        }
        if ((defaultsMask & 64) != 0) {
            supreme = false;
        }
        if ((defaultsMask & 128) != 0) {
            onValueChanged = new NoOpValueHandler(21);
        }
        // Checks run after defaults are applied, so a null callback is accepted when bit 128
        // replaces it.
        Intrinsics.checkNotNullParameter(pref, "pref");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        this.pref = pref;
        this.title = title;
        this.summary = summary;
        // No argument sets the icon, so it is always null here and equal items always share a null
        // icon.
        this.icon = null;
        this.enabled = enabled;
        this.visible = visible;
        this.supreme = supreme;
        this.onValueChanged = onValueChanged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchItem)) {
            return false;
        }
        SwitchItem other = (SwitchItem) obj;
        // Intrinsics.areEqual compares the nullable summary and icon without throwing on null.
        if (!Intrinsics.areEqual((Object) this.pref, (Object) other.pref) || !Intrinsics.areEqual((Object) this.title, (Object) other.title) || !Intrinsics.areEqual((Object) this.summary, (Object) other.summary) || !Intrinsics.areEqual((Object) this.icon, (Object) other.icon) || this.enabled != other.enabled || this.visible != other.visible || this.supreme != other.supreme || !Intrinsics.areEqual((Object) this.onValueChanged, (Object) other.onValueChanged)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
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
    public final int hashCode() {
        // Title is folded in through hashCombine seeded with pref's hash times 31; every later
        // field then adds its hash and multiplies by 31.
        int iHashCode = HashHelpers.hashCombine(this.title, this.pref.hashCode() * 31, 31);
        String str = this.summary;
        // A null summary or icon contributes 0, and each boolean contributes 1231 or 1237,
        // matching Boolean.hashCode.
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        ImageVector iconres = this.icon;
        return this.onValueChanged.hashCode() + ((((((((iHashCode2 + (iconres != null ? iconres.hashCode() : 0)) * 31) + (this.enabled ? 1231 : 1237)) * 31) + (this.visible ? 1231 : 1237)) * 31) + (this.supreme ? 1231 : 1237 )) * 31);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String toString() {
        // Output is labelled SwitchPreference rather than the class name, so logs show that label.
        return "SwitchPreference(pref=" + this.pref + ", title=" + this.title + ", summary=" + this.summary + ", icon=" + this.icon + ", enabled=" + this.enabled + ", visible=" + this.visible + ", supreme=" + this.supreme + ", onValueChanged=" + this.onValueChanged + ")";
    }
}
