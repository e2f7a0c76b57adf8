/*
 * Describes a settings slider item over a float range, bound to a Preference, with a title, a
 * visibility flag and a function that turns values into labels. The constructor fixes every other
 * field: no summary or icon, enabled and supreme both true, unit "%", and a fresh NoOpValueHandler
 * as the change callback. The getters override BasePreferenceItem, so generic preference code
 * reads these values through the base type. equals, hashCode and toString cover all eleven fields.
 */
package com.android.launcher3;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderFloatPreference extends BasePreferenceItem {
    public final boolean enabled;
    public final ImageVector icon;
    public final Preference pref;
    public final Function1 onValueChanged;
    public final boolean supreme;
    public final String summary;
    public final String title;
    public final String unit;
    public final Function2 valueToLabel;
    public final ClosedFloatingPointRange valueRange;
    public final boolean visible;

    /**
     * Intrinsics.checkNotNullParameter throws for a null pref, title or combiner, and the messages
     * use the names pref, title and valueToLabel.
     */
    public SliderFloatPreference(Preference preference, String title, boolean visible, Function2 combiner, ClosedFloatingPointRange floatRange) {
        // Each instance gets its own handler, so two instances are equal only if
        // NoOpValueHandler's own equals treats separate handlers as equal.
        NoOpValueHandler noOpValueHandler = new NoOpValueHandler(19);
        Intrinsics.checkNotNullParameter(preference, "pref");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(combiner, "valueToLabel");
        this.pref = preference;
        this.title = title;
        this.summary = null;
        this.icon = null;
        this.enabled = true;
        this.visible = visible;
        this.supreme = true;
        this.onValueChanged = noOpValueHandler;
        this.valueToLabel = combiner;
        this.valueRange = floatRange;
        // The fixed "%" unit also takes part in equals, hashCode and toString.
        this.unit = "%";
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SliderFloatPreference)) {
            return false;
        }
        SliderFloatPreference sliderFloatPreference = (SliderFloatPreference) obj;
        if (!Intrinsics.areEqual(this.pref, sliderFloatPreference.pref) || !Intrinsics.areEqual(this.title, sliderFloatPreference.title) || !Intrinsics.areEqual(this.summary, sliderFloatPreference.summary) || !Intrinsics.areEqual(this.icon, sliderFloatPreference.icon) || this.enabled != sliderFloatPreference.enabled || this.visible != sliderFloatPreference.visible || this.supreme != sliderFloatPreference.supreme || !Intrinsics.areEqual(this.onValueChanged, sliderFloatPreference.onValueChanged) || !Intrinsics.areEqual(this.valueToLabel, sliderFloatPreference.valueToLabel) || !Intrinsics.areEqual(this.valueRange, sliderFloatPreference.valueRange) || !Intrinsics.areEqual(this.unit, sliderFloatPreference.unit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain starts from pref's hash times 31, and HashHelpers.hashCombine folds in title.
        int hashCombine = HashHelpers.hashCombine(this.title, this.pref.hashCode() * 31, 31);
        String str = this.summary;
        // summary and icon can be null here, so each adds 0 when absent.
        int hashCode = (((hashCombine + (str == null ? 0 : str.hashCode())) * 31) + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
        boolean z = this.enabled;
        boolean z2 = this.visible;
        boolean z3 = this.supreme;
        // The three flags add 1231 when true or 1237 when false, in the same order equals checks
        // them. The handler's hash is added after them, and valueToLabel follows.
        int hashCode2 = ((this.onValueChanged.hashCode() + ((((((hashCode + (z ? 1231 : 1237)) * 31) + (z2 ? 1231 : 1237)) * 31) + (z3 ? 1231 : 1237)) * 31)) * 31) + this.valueToLabel.hashCode();
        // valueRange and unit are dereferenced directly, so both must be non-null when hashing.
        return (((hashCode2 * 31) + this.valueRange.hashCode()) * 31) + this.unit.hashCode();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String toString() {
        // The unit and closing ')' go through SpecialEffectsUtils.appendStringAndChar, which
        // completes the Name(field=value, …) text.
        return SpecialEffectsUtils.appendStringAndChar(new StringBuilder("SliderFloatPreference(pref=" + this.pref + ", title=" + this.title + ", summary=" + this.summary + ", icon=" + this.icon + ", enabled=" + this.enabled + ", visible=" + this.visible + ", supreme=" + this.supreme + ", onValueChanged=" + this.onValueChanged + ", valueToLabel=" + this.valueToLabel + ", valueRange=" + this.valueRange + ", unit="), this.unit, ')');
    }
}
