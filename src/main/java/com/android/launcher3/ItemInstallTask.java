/*
 * Holds every argument of one SharedHelpers.composeField call and replays that call when invoked
 * as a two-argument function with a composer. All thirteen values are set once in the constructor.
 * Each invocation therefore re-runs composeField with the same content description, label, hint,
 * modifier, interaction source, slot contents and flag masks.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemInstallTask extends Lambda implements Function2 {
    public final ContextCaptureKey $contentDescription;
    public final String $hintText;
    public final Modifier $instance;
    public final TimestampResolver $interactionSource;
    public final String $label;
    public final SlotContent $leadingIcon;
    public final SlotContent $placeholder;
    public final SlotContent $prefix;
    public final SlotContent $supporting;
    public final SlotContent $suffix;
    public final SlotContent $trailingIcon;
    public final int $$changed;
    public final int $$default;

    public ItemInstallTask(ContextCaptureKey contentDescription, String label, Modifier instance,
            TimestampResolver interactionSource, String hintText, SlotContent leadingIcon,
            SlotContent trailingIcon, SlotContent supporting, SlotContent placeholder,
            SlotContent prefix, SlotContent suffix, int changed, int defaults) {
        // The arity passed to Lambda is 2, matching Function2's two parameters, composer and
        // flags.
        super(2);
        this.$contentDescription = contentDescription;
        this.$label = label;
        this.$instance = instance;
        this.$interactionSource = interactionSource;
        this.$hintText = hintText;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$supporting = supporting;
        this.$placeholder = placeholder;
        this.$prefix = prefix;
        this.$suffix = suffix;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return combine(composer, flags);
    }

    /**
     * Casting flags to Number throws ClassCastException for any other type even though the int is
     * discarded, and composer must be a ComposeScope for the same reason.
     */
    public final Object combine(Object composer, Object flags) {
        ((Number) flags).intValue();
        // The changed mask has bit 1 ORed in before passing through updateChangedFlags, while the
        // default mask goes through updateChangedFlags as captured.
        SharedHelpers.composeField(this.$contentDescription, this.$label, this.$instance,
                this.$interactionSource, this.$hintText, this.$leadingIcon, this.$trailingIcon,
                this.$supporting, this.$placeholder, this.$prefix, this.$suffix,
                (ComposeScope) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.$$default));
        // Always returns Unit.INSTANCE, whatever composeField does.
        return Unit.INSTANCE;
    }
}
