/*
 * Implements two Compose content lambdas and one plain callback in a single class; the
 * four-argument invoke branches on the arity field, while the no-argument invoke always treats the
 * captured value as query state. Arity 0 renders one page of a tab pager, drawing items collected
 * from a ShortcutViewModel's flows and handing the captured callback and action to the item
 * renderers. Any other arity lays out a slider row: a weighted slider bound to a MutableState,
 * then a fixed-width label whose text comes from the preference's formatter and whose alpha
 * follows the float argument.
 */
package com.android.launcher3;

import androidx.compose.foundation.SystemGestureExclusionKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambda extends Lambda implements Function4, Function0 {

    /**
     * Selects which body the four-argument invoke runs: 0 for the tab pager page, anything else
     * for the slider row.
     */
    public final int arity;
    /**
     * Either a ShortcutViewModel or a SliderPreferenceModel, cast according to arity.
     */
    public final Object capturedOwner;
    /**
     * Callback handed to the tab renderers, or the source of the slider's finish callback.
     */
    public final Function1 capturedState;
    /**
     * Either an action Function0 or the MutableState holding the slider value or the search query.
     */
    public final Object capturedValue;

    public ComposeLambda(Object capturedOwner, Function1 capturedState, Object capturedValue, int arity) {
        super(4);
        this.arity = arity;
        this.capturedOwner = capturedOwner;
        this.capturedState = capturedState;
        this.capturedValue = capturedValue;
    }

    /** Kind 15: the settings search bar's clear button (ComposeLambda2), over the query's state. */
    public ComposeLambda(Object capturedValue, int arity) {
        super(0); // Compose reads a lambda's arity before it casts it
        this.arity = arity;
        this.capturedOwner = null;
        this.capturedState = null;
        this.capturedValue = capturedValue;
    }

    /** Kind 15 empties the search query (the text field's value, its selection at the start). */
    @Override
    public final Object invoke() {
        MutableState query = (MutableState) this.capturedValue;
        // Storing a new TextFieldValue, rather than changing the old one, is what makes readers of
        // the state recompose.
        query.setValue(ComposeCalls.call(TextFieldValue.class, "copy-3r_uNRQ$default", query.getValue(), "", 0L, null, 6, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object composer, Object changed) {
        switch (arity) {
            case 0: {
                PreferenceScope TabPager = (PreferenceScope) scope;
                int page = ((Number) value).intValue();
                Composer composer2 = (Composer) composer;
                // Worked example: with the caller's mask 0x80 and the page unchanged, 16 is or-ed
                // in to give 0x90, and 0x90 & 0x91 equals 144, so the body is skipped; if the page
                // changed, 32 gives 0xA0, which masks to 0x80 and forces recomposition. Bits
                // already set in 0x30 bypass the changed(page) check.
                int i = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TabPager, "$this$TabPager");
                // Skip when the page argument is unchanged and the composer allows skipping
                if ((((i & 0x30) == 0 ? i | (composer2.changed(page) ? 32 : 16) : i) & 0x91) == 144
                        && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ShortcutViewModel shortcutViewModel = (ShortcutViewModel) this.capturedOwner;
                    Function0 action = (Function0) this.capturedValue;
                    Function1 function1 = this.capturedState;
                    // Pages 0, 1 and 2 each get their own group key; any other page index opens
                    // and closes an empty group, so nothing is drawn but the slot structure stays
                    // consistent.
                    if (page != 0) {
                        if (page != 1) {
                            if (page != 2) {
                                composer2.startReplaceableGroup(-770018901);
                                composer2.endReplaceableGroup();
                            } else {
                                composer2.startReplaceableGroup(-770333241);
                                // Page 2 renders item content from the callback and action alone,
                                // with no list from the view model.
                                SpecUtils.renderItemContent(function1, action, composer2, 0);
                                composer2.endReplaceableGroup();
                            }
                        } else {
                            composer2.startReplaceableGroup(-770841393);
                            // collectAsState subscribes to the flow only while this page is
                            // composed, and it recomposes the page when the flow emits a new list.
                            SpecUtils.renderList((List) SnapshotStateKt.collectAsState(shortcutViewModel.secondTabItems, null, composer2, 8, 1).getValue(), function1, action, composer2, 0);
                            composer2.endReplaceableGroup();
                        }
                    } else {
                        composer2.startReplaceableGroup(-771312965);
                        SpecUtils.renderSection((List) SnapshotStateKt.collectAsState(shortcutViewModel.firstTabItems, null, composer2, 8, 1).getValue(), function1, action, composer2, 0);
                        composer2.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope BasePreferenceWidget = (ColumnScope) scope;
                float currentItem = ((Number) value).floatValue();
                Composer composer2 = (Composer) composer;
                // Same skip test as the pager page, applied to the float argument: 0x80 plus an
                // unchanged float gives 0x90, and the body is skipped.
                int i2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(BasePreferenceWidget, "$this$BasePreferenceWidget");
                // Skip when the float argument is unchanged and the composer allows skipping
                if ((((i2 & 0x30) == 0 ? i2 | (composer2.changed(currentItem) ? 32 : 16) : i2) & 0x91) == 144
                        && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The consumed composition local is read as a Boolean and becomes the slider's
                    // enabled flag.
                    boolean enabled = (Boolean) composer2.consume(CompositionLocals.primaryBrush);
                    Modifier start = Modifier.Companion;
                    // Pads the top by 4 and fills the full width; mask 13 keeps the other padding
                    // sides (start, end, bottom) at their defaults.
                    Modifier padding = ((Modifier) ComposeCalls.call(PaddingKt.class, "padding-qDBjuR0$default", start, 0.0F, 4, 0.0F, 0.0F, 13, null)).then(SizeKt.fillMaxWidth(start, 1f));
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Children sit side by side from the start edge, centred vertically.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
                    int compoundKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, padding);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The row node is opened here and closed by endNode at the end of this branch;
                    // inserting creates it, and recomposition reuses it.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeCalls.call(Updater.class, "set-impl", composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.call(Updater.class, "set-impl", composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is rewritten only on insert or when the stored hash differs.
                    if (composer2.getInserting()
                            || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                        ResultFormatter.configureBuilder(compoundKeyHash, composer2, compoundKeyHash, setKeyHash);
                    }
                    ComposeCalls.call(Updater.class, "set-impl", composer2, materialized, ComposeUiNode.Companion.getSetModifier());
                    MutableState sliderState = (MutableState) capturedValue;
                    float sliderValue = ((Number) sliderState.getValue()).floatValue();
                    composer2.startReplaceableGroup(709799554);
                    Object remembered = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Keyed only on the empty sentinel, so the value-change lambda over
                    // sliderState is built the first time this slot is composed and reused
                    // afterwards.
                    if (remembered == empty) {
                        remembered = new ValueUpdateLambda(sliderState, 6);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composer2.endReplaceableGroup();
                    // Weight 1 with fill true gives the slider all the width that the spacer and
                    // label leave, and the gesture exclusion keeps horizontal drags on it from
                    // being taken by system edge gestures.
                    Modifier sliderModifier = SystemGestureExclusionKt.systemGestureExclusion(RowScopeInstance.INSTANCE.weight(start,
                            1.0F, true));
                    SliderPreferenceModel sliderPreference = (SliderPreferenceModel) this.capturedOwner;
                    ClosedFloatingPointRange valueRange = sliderPreference.valueRange;
                    composer2.startReplaceableGroup(709808692);
                    Function1 state = this.capturedState;
                    boolean changed2 = composer2.changed(state);
                    Object value2 = composer2.rememberedValue();
                    // Rebuilt when the captured state callback changes, so onValueChangeFinished
                    // reports through the current callback together with the slider state.
                    if (changed2 || value2 == empty) {
                        value2 = new Priority3(state, sliderState, 1);
                        composer2.updateRememberedValue(value2);
                    }
                    Function0 onValueChangeFinished = (Function0) value2;
                    composer2.endReplaceableGroup();
                    // Zero steps makes the slider continuous across the preference's value range.
                    SliderKt.Slider(sliderValue, onValueChange, sliderModifier, enabled, valueRange, 0, onValueChangeFinished,
                            null, null, composer2, 48, 384);
                    // An 8 dp gap separates the slider from the label.
                    SpacerKt.Spacer((Modifier) ComposeCalls.call(SizeKt.class, "width-3ABfNKs", start, 8), composer2, 6);
                    Float current = ((Number) sliderState.getValue()).floatValue();
                    // The label is 56 dp wide, single-line with wrapping off, and styled
                    // bodyLarge. The formatter gets the current value as a Float plus the
                    // preference's format argument. The alpha is the float argument, so 0 hides
                    // the label and 1 shows it fully.
                    ComposeCalls.call(TextKt.class, "Text--4IGK_g", (String) sliderPreference.valueFormatter.invoke(current, sliderPreference.formatArgument),
                            AlphaKt.alpha((Modifier) ComposeCalls.call(SizeKt.class, "width-3ABfNKs", start, 56), currentItem), 0L, 0L, null, null, null, 0L, null,
                            ComposeCalls.call(TextAlign.class, "box-impl", 3), 0L, 0, false, 1, 0, null,
                            ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodyLarge(),
                            composer2, 0, 3072, 56828);
                    // Closes the row node opened before the measure policy was set.
                    composer2.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
