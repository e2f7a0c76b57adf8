/*
 * Holds every argument of one TaskRunner2 call and replays it when invoked with a composer.
 * combine casts its first argument to ComposerContext, derives fresh change masks from the stored
 * ones, and forwards all stored values to one of two TaskRunner2 entry points chosen by variant.
 * The stored content must match that choice, since it is cast to RichText or String. The second
 * argument must be a Number.
 */
package com.android.launcher3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ActionContinuation extends Lambda<Object> implements Combiner {
    // Selects which TaskRunner2 entry point receives the content: 0 for RichText, otherwise String.
    public final int variant;
    public final Object content;
    public final SlotContent firstSlot;
    public final MutableState stateHolder;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Palette palette;
    public final Appearance appearance;
    public final Spacing spacing;
    public final boolean thirdFlag;
    public final int firstValue;
    public final int secondValue;
    public final Decoration decoration;
    public final SlotContent secondSlot;
    public final Behavior behavior;
    public final Callbacks callbacks;
    public final Placement placement;
    /**
     * These are the change masks captured at construction. combine never forwards them directly
     * but passes masks derived from them.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ActionContinuation(Object content, SlotContent firstSlot, MutableState stateHolder, boolean firstFlag,
            boolean secondFlag, Palette palette, Appearance appearance, Spacing spacing, boolean thirdFlag,
            int firstValue, int secondValue, Decoration decoration, SlotContent secondSlot, Behavior behavior,
            Callbacks callbacks, Placement placement, int changed, int changed1, int defaults, int variant) {
        // Declares an arity of two for the Kotlin Lambda base, matching combine's composer and
        // change arguments.
        super(2);
        this.variant = variant;
        this.content = content;
        this.firstSlot = firstSlot;
        this.stateHolder = stateHolder;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.palette = palette;
        this.appearance = appearance;
        this.spacing = spacing;
        this.thirdFlag = thirdFlag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.decoration = decoration;
        this.secondSlot = secondSlot;
        this.behavior = behavior;
        this.callbacks = callbacks;
        this.placement = placement;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object combine(Object composerObject, Object changedArg) {
        int variant = this.variant;
        ComposerContext composer = (ComposerContext) composerObject;
        switch (variant) {
            case 0:
                {
                    ((Number) changedArg).intValue();
                    // Sets bit 0 of the stored mask before the Compose runtime's
                    // updateChangedFlags rewrites it; for example, a stored 6 goes in as 7.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The second mask goes through ContinuationIntercepter.wrap instead, while
                    // defaults is passed on unchanged.
                    int updatedChanged1 = ContinuationIntercepter.wrap(changed1);
                    Behavior behavior = this.behavior;
                    int defaults = this.defaults;
                    // If variant is 0 but content is not a RichText, this cast throws
                    // ClassCastException.
                    TaskRunner2.callRich((RichText) content, firstSlot, stateHolder,
                            firstFlag, secondFlag, palette, appearance,
                            spacing, thirdFlag, firstValue, secondValue,
                            decoration, secondSlot, behavior, callbacks,
                            placement, composer, updatedChanged, updatedChanged1, defaults);
                    // The call is made for its side effects, so the combiner always yields
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Number) changedArg).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updatedChanged1 = ContinuationIntercepter.wrap(changed1);
                    Behavior behavior = this.behavior;
                    int defaults = this.defaults;
                    // Every nonzero variant lands here, so content must then be a String.
                    TaskRunner2.callPlain((String) content, firstSlot, stateHolder,
                            firstFlag, secondFlag, palette, appearance,
                            spacing, thirdFlag, firstValue, secondValue,
                            decoration, secondSlot, behavior, callbacks,
                            placement, composer, updatedChanged, updatedChanged1, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
