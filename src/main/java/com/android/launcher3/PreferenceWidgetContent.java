/*
 * Draws one slider row for a preference widget: a slider bound to an integer state, a fixed spacer
 * and a formatted value label, all inside a full-width Row node. The composition calls invoke with
 * a column scope, an alpha for the label, the composer and change flags, and invoke can skip its
 * body when nothing relevant changed. The slider's value-change and finish actions are remembered
 * across recompositions. They are rebuilt only when the enabled flag or the stored callback
 * changes. The slider position and the label both read the same start state.
 */
package com.android.launcher3;

import androidx.compose.foundation.SystemGestureExclusionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Holds the inputs captured when the lambda is created; invoke keeps no other state and reads
 * these fields on every call.
 */
public final class PreferenceWidgetContent implements Function4 {
    /**
     * Used as the key for remembering the value-change action and passed into it, so toggling it
     * rebuilds that action on the next composition.
     */
    public final boolean enabled;
    public final SpacingSpec spacing;
    /**
     * Passed to the remembered finish action; a different instance makes the composer rebuild that
     * action.
     */
    public final Function1 stateHolder;
    public final MutableState startState;
    /**
     * Only handed to the value-change action; invoke never reads it directly.
     */
    public final MutableState endState;

    public PreferenceWidgetContent(boolean enabled, SpacingSpec spacingSpec, Function1 function1, MutableState stateHolder, MutableState stateHolder2) {
        this.enabled = enabled;
        this.spacing = spacingSpec;
        this.stateHolder = function1;
        this.startState = stateHolder;
        this.endState = stateHolder2;
    }

    @Override
    public final Object invoke(Object scopeArg, Object alphaArg, Object composerArg, Object changedArg) {
        ColumnScope preferenceScope = (ColumnScope) scopeArg;
        float alpha = ((Number) alphaArg).floatValue();
        Composer composer = (Composer) composerArg;
        // The fourth argument carries the caller's change bits; bits 16 and 32 describe the alpha
        // argument.
        int i = ((Number) changedArg).intValue();
        int i2;
        Intrinsics.checkNotNullParameter(preferenceScope, "$this$BasePreferenceWidget");
        // Record whether the alpha argument changed unless the caller already did
        if ((i & 48) == 0) {
            i2 = i | (composer.changed(alpha) ? 32 : 16);
        } else {
            i2 = i;
        }
        // Skips only when bits 128 and 16 are set, bit 1 is clear and the composer is skipping.
        // For example, flags 144 give 144 & 145 = 144, while flags 145 or 16 fall through and
        // recompose.
        if ((i2 & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This composition-local boolean, not the enabled field, is what the slider receives
            // as its enabled argument.
            final boolean booleanValue = (Boolean) composer.consume(CompositionLocals.primaryBrush);
            Modifier emptyModifier = Modifier.Companion;
            // The row modifier joins a padding of 4 with full width, and the measure policy below
            // lays the children out from the start, centred vertically.
            Modifier rowModifier = ((Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", emptyModifier, 0.0F, 4, 0.0F, 0.0F, 13, null))
                    .then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emit the row layout node, creating it on first composition
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion or when the remembered value no longer equals
            // the current compound key hash.
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ResultFormatter.configureBuilder(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            final MutableState stateHolder = this.startState;
            // The state holds an integer, so converting it to float gives the slider a whole
            // number, for example a stored 7 becomes 7.0.
            float sliderValue = ((Number) stateHolder.getValue()).intValue();
            composer.startReplaceableGroup(-1743236783);
            final boolean z = this.enabled;
            boolean changed = composer.changed(z);
            Object rememberedValue = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // The action is rebuilt when enabled changes or on first composition, when the slot
            // still holds the empty marker. Otherwise the same object is reused.
            if (changed || rememberedValue == emptyValue) {
                rememberedValue = new ShortcutLabelUpdater(1, endState, stateHolder, z);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onValueChange = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            Modifier sliderModifier = SystemGestureExclusionKt.systemGestureExclusion(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier,
                    1.0F));
            final SpacingSpec spacingSpec = this.spacing;
            IntRange range = spacingSpec.range;
            float min = range.getFirst();
            float max = range.getLast();
            // The spec's integer range becomes the slider's float bounds, for example 2..20 gives
            // 2.0..20.0.
            ClosedFloatingPointRange floatRange = RangesKt.rangeTo(min, max);
            composer.startReplaceableGroup(-1743219128);
            Function1 function1 = this.stateHolder;
            boolean changed2 = composer.changed(function1);
            Object rememberedValue2 = composer.rememberedValue();
            // Uses the same remember pattern, keyed on the callback field; the action pairs that
            // callback with the start state.
            if (changed2 || rememberedValue2 == emptyValue) {
                rememberedValue2 = new Priority3(function1, stateHolder, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 finishedAction = (Function0) rememberedValue2;
            composer.endReplaceableGroup();
            // With steps set to 0, the slider moves continuously between the range ends. The
            // finish action is passed as the value-change-finished callback.
            androidx.compose.material3.SliderKt.Slider(sliderValue, onValueChange, sliderModifier, booleanValue, floatRange, 0, finishedAction, null, null, composer, 0, 384);
            // Leaves a gap of the item spacing between the slider and the label.
            SpacerKt.Spacer(
                    (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "width-3ABfNKs", emptyModifier, ContentSpacings.ITEM_SPACING), composer, 6);
            // Re-reads the start state so the label shows the same integer the slider was given.
            Integer currentValue = ((Number) stateHolder.getValue()).intValue();
            // The label text comes from the spec's formatter, applied to the current value and the
            // spec's extra argument. The label has a fixed width of 56 and takes the alpha passed
            // to invoke, so only the label fades.
            ComposeCalls.call(TextKt.class, "Text--4IGK_g", (String) spacingSpec.labelFormatter.invoke(currentValue,
                    spacingSpec.labelArgument),
                    AlphaKt.alpha((Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "width-3ABfNKs", emptyModifier, 56), alpha), 0L, 0L, null, null, null, 0L, null, ComposeCalls.call(TextAlign.class, "box-impl", 3), 0L, 0, false,
                    1, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(),
                    composer, 0, 3072, 56828);
            // Closes the row node opened by startReusableNode; without it the composer's node
            // stack would be left unbalanced.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
