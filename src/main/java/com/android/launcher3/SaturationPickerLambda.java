/*
 * Holds the arguments of a ColorSaturationPicker call so that Compose can rerun that call when its
 * scope is invalidated.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts LauncherUtils.ColorSaturationPicker with the arguments it was first called with. */
public final class SaturationPickerLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final float hue;
    public final float saturation;
    public final float value;
    public final Function2 onSaturationValueChanged;
    /**
     * This is the changed bit mask of the first call, reused on every restart.
     */
    public final int changed;

    public SaturationPickerLambda(Modifier modifier, float hue, float saturation, float value,
            Function2 onSaturationValueChanged, int changed) {
        this.modifier = modifier;
        this.hue = hue;
        this.saturation = saturation;
        this.value = value;
        this.onSaturationValueChanged = onSaturationValueChanged;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORing in the lowest bit sets Compose's force flag, so the restarted picker recomposes
        // instead of skipping.
        LauncherUtils.ColorSaturationPicker(this.modifier, this.hue, this.saturation, this.value,
                this.onSaturationValueChanged, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
