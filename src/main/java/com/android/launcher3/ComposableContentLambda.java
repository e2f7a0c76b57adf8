/*
 * Wraps a child Combiner in one of several Compose layouts, picked by the index given at
 * construction. combine receives a Composer and an int of change flags. Each case first checks
 * whether the whole group can be skipped. Otherwise the node-emitting cases build a modifier
 * chain, start a reusable node, set a measure rule, the composition locals and the materialized
 * modifier on it, compose the child with flags 0 inside it, and close the node. Indices 4 and 5
 * emit no node of their own, and every path returns Unit.INSTANCE.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;

public final class ComposableContentLambda extends Lambda<Object> implements Combiner {
    /**
     * Chooses the branch in combine: 0 to 3, and any value outside 0 to 5, wrap the child in a
     * node, while 4 and 5 do not.
     */
    public final int index;
    /**
     * Child composed inside the wrapper; every non-skipped branch invokes it exactly once with
     * flags 0.
     */
    public final Combiner content;

    public ComposableContentLambda(Combiner combiner, int i) {
        // The arity 2 given to the Lambda base matches the two arguments combine takes: the
        // Composer and the change-flag number.
        super(2);
        this.index = i;
        this.content = combiner;
    }

    /**
     * obj must be a Composer and obj2 a Number, or the casts throw ClassCastException before any
     * node is started.
     */
    @Override
    public final Object combine(Object obj, Object obj2) {
        Unit unit;
        // The index selects which wrapper layout is placed around the content.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags are 2 (binary 10) and the composer reports
                // skipping, the whole group is skipped and nothing is emitted. For flags 6, 6 & 3
                // is 2, so a skipping composer jumps to the group end; for flags 0 or 1 the test
                // fails and the node is rebuilt.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The modifier chain is rebuilt on every non-skipped call: a base modifier
                    // from Modifier.Companion and Alignments.Center, then a HorizontalAlignElement
                    // with LauncherHelper.CENTER_VERTICAL appended after it.
                    Modifier baseModifier = androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.lLIlyyVPVm2(Modifier.Companion, Alignments.Center);
                    HorizontalAlignment horizontalAlignment = LauncherHelper.CENTER_VERTICAL;
                    Modifier alignedModifier = baseModifier.then(new HorizontalAlignElement(horizontalAlignment));
                    LayoutRule measureRule = BoxLayout.forAlignment(LauncherHelper.TOP_START, false);
                    // The compound key hash and composition locals are read, and the modifier
                    // materialized against this composer, before startReusableNode is called.
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierChainComposed = ComposedModifierKt.materializeModifier(composer, alignedModifier);
                    ComposeRuntime.CURRENT.getClass();
                    ComposeKey composeKey = ModelDefaults.MODE_FOURTH;
                    Function0 compositionLocalDefaults = ModelDefaults.DEFAULT_MODE;
                    composer.startReusableNode();
                    // On first composition the composer is inserting, so a new node is built from
                    // the DEFAULT_MODE factory; on recomposition the existing node at this slot is
                    // reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(compositionLocalDefaults);
                    } else {
                        composer.useNode();
                    }
                    // These updates target the node just created or reused, so they must stay
                    // after the create-or-use branch: measure rule, then composition locals, then,
                    // after the hash check, the materialized modifier.
                    ComposeUpdates.set(composer, ModelDefaults.MODE_THIRD, measureRule);
                    ComposeUpdates.set(composer, ModelDefaults.MODE_SECOND, compositionLocalMap);
                    // configureBuilder runs only on insertion or when the remembered value differs
                    // from the current compound key hash, for example a remembered 17 against a
                    // hash of 42; a reuse with equal values skips it.
                    if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        ResultFormatter.configureBuilder(compoundKeyHash, composer, compoundKeyHash, composeKey);
                    }
                    ComposeUpdates.set(composer, ModelDefaults.MODE_FIRST, modifierChainComposed);
                    // The child is composed between startReusableNode and endNode, so whatever it
                    // emits lands inside this node. It gets flags 0, and since 0 & 3 is 0, a child
                    // of this same class never takes its skip path.
                    this.content.combine(composer, 0);
                    // Must pair with the startReusableNode above so the composer's node nesting
                    // stays balanced.
                    composer.endNode();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Same node sequence as case 0, but the chain starts from a
                    // LayoutWeightElement built from 1.0 and Float.MAX_VALUE instead of the bare
                    // Modifier, and uses Alignments.Start and LauncherHelper.TOP.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(BitUtils.weight(1.0f, Float.MAX_VALUE), false);
                    Modifier weightedModifier = androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.lLIlyyVPVm2(layoutWeightElement, Alignments.Start);
                    HorizontalAlignment horizontalAlignment2 = LauncherHelper.TOP;
                    Modifier alignedModifier2 = weightedModifier.then(new HorizontalAlignElement(horizontalAlignment2));
                    LayoutRule measureRule2 = BoxLayout.forAlignment(LauncherHelper.TOP_START, false);
                    int compoundKeyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierChainComposed2 = ComposedModifierKt.materializeModifier(composer2, alignedModifier2);
                    ComposeRuntime.CURRENT.getClass();
                    ComposeKey composeKey2 = ModelDefaults.MODE_FOURTH;
                    Function0 compositionLocalDefaults2 = ModelDefaults.DEFAULT_MODE;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(compositionLocalDefaults2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdates.set(composer2, ModelDefaults.MODE_THIRD, measureRule2);
                    ComposeUpdates.set(composer2, ModelDefaults.MODE_SECOND, compositionLocalMap2);
                    if (composer2.getInserting() || !ValueChecks.areEqual(composer2.rememberedValue(), compoundKeyHash2)) {
                        ResultFormatter.configureBuilder(compoundKeyHash2, composer2, compoundKeyHash2, composeKey2);
                    }
                    ComposeUpdates.set(composer2, ModelDefaults.MODE_FIRST, modifierChainComposed2);
                    this.content.combine(composer2, 0);
                    composer2.endNode();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    float f3 = LayoutConstants.DIVIDER_HEIGHT;
                    // Cases 2 and 3 differ only in the first value given to this helper,
                    // DIVIDER_HEIGHT here and DIVIDER_SCALE below; the second is NaN in both, and
                    // no alignment element is added.
                    Modifier sizedModifier = androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.z9DnW73YSIkQ(Modifier.Companion, f3, Float.NaN);
                    LayoutRule measureRule3 = BoxLayout.forAlignment(LauncherHelper.TOP_START, false);
                    int compoundKeyHash3 = composer3.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierChainComposed3 = ComposedModifierKt.materializeModifier(composer3, sizedModifier);
                    ComposeRuntime.CURRENT.getClass();
                    ComposeKey composeKey3 = ModelDefaults.MODE_FOURTH;
                    Function0 compositionLocalDefaults3 = ModelDefaults.DEFAULT_MODE;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(compositionLocalDefaults3);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUpdates.set(composer3, ModelDefaults.MODE_THIRD, measureRule3);
                    ComposeUpdates.set(composer3, ModelDefaults.MODE_SECOND, compositionLocalMap3);
                    if (composer3.getInserting() || !ValueChecks.areEqual(composer3.rememberedValue(), compoundKeyHash3)) {
                        ResultFormatter.configureBuilder(compoundKeyHash3, composer3, compoundKeyHash3, composeKey3);
                    }
                    ComposeUpdates.set(composer3, ModelDefaults.MODE_FIRST, modifierChainComposed3);
                    this.content.combine(composer3, 0);
                    composer3.endNode();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    float f4 = LayoutConstants.DIVIDER_SCALE;
                    Modifier sizedModifier2 = androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.z9DnW73YSIkQ(Modifier.Companion, f4, Float.NaN);
                    LayoutRule measureRule4 = BoxLayout.forAlignment(LauncherHelper.TOP_START, false);
                    int compoundKeyHash4 = composer4.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap4 = composer4.getCurrentCompositionLocalMap();
                    Modifier modifierChainComposed4 = ComposedModifierKt.materializeModifier(composer4, sizedModifier2);
                    ComposeRuntime.CURRENT.getClass();
                    ComposeKey composeKey4 = ModelDefaults.MODE_FOURTH;
                    Function0 compositionLocalDefaults4 = ModelDefaults.DEFAULT_MODE;
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(compositionLocalDefaults4);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUpdates.set(composer4, ModelDefaults.MODE_THIRD, measureRule4);
                    ComposeUpdates.set(composer4, ModelDefaults.MODE_SECOND, compositionLocalMap4);
                    if (composer4.getInserting() || !ValueChecks.areEqual(composer4.rememberedValue(), compoundKeyHash4)) {
                        ResultFormatter.configureBuilder(compoundKeyHash4, composer4, compoundKeyHash4, composeKey4);
                    }
                    ComposeUpdates.set(composer4, ModelDefaults.MODE_FIRST, modifierChainComposed4);
                    this.content.combine(composer4, 0);
                    composer4.endNode();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // No node, modifier or measure rule here: the child is composed straight into
                    // whatever node the caller has open, again with flags 0.
                    this.content.combine(composer5, 0);
                }
                unit = Unit.INSTANCE;
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Also emits no node itself; the child is handed to ComposeViews.setContent
                    // with flags 0 and a Descriptor built from the Theme.current value read
                    // through this composer.
                    ComposeViews.setContent(Descriptor.of(CompositionKeys.get(Theme.current, composer6), 0L, 0L, null, null, 0L, 3, 0L, null, null, 16744447), this.content, composer6, 0);
                }
                unit = Unit.INSTANCE;
                return unit;
            default:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Reached for index 6 and any other value outside 0 to 5, including negatives.
                    // The modifier chain carries the string Container and no alignment elements.
                    Modifier containerModifier = androidx.compose.ui.layout.UPvKxtElJsYWfWLV6enzF.tGI8QZfjRuWHnznOZMOKnJ(Modifier.Companion, "Container");
                    // Only this branch passes true as the second argument to forAlignment; every
                    // other node-emitting case passes false.
                    LayoutRule measureRule5 = BoxLayout.forAlignment(LauncherHelper.TOP_START, true);
                    int compoundKeyHash5 = composer7.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap5 = composer7.getCurrentCompositionLocalMap();
                    Modifier modifierChainComposed5 = ComposedModifierKt.materializeModifier(composer7, containerModifier);
                    ComposeRuntime.CURRENT.getClass();
                    ComposeKey composeKey5 = ModelDefaults.MODE_FOURTH;
                    Function0 compositionLocalDefaults5 = ModelDefaults.DEFAULT_MODE;
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(compositionLocalDefaults5);
                    } else {
                        composer7.useNode();
                    }
                    ComposeUpdates.set(composer7, ModelDefaults.MODE_THIRD, measureRule5);
                    ComposeUpdates.set(composer7, ModelDefaults.MODE_SECOND, compositionLocalMap5);
                    if (composer7.getInserting() || !ValueChecks.areEqual(composer7.rememberedValue(), compoundKeyHash5)) {
                        ResultFormatter.configureBuilder(compoundKeyHash5, composer7, compoundKeyHash5, composeKey5);
                    }
                    ComposeUpdates.set(composer7, ModelDefaults.MODE_FIRST, modifierChainComposed5);
                    this.content.combine(composer7, 0);
                    composer7.endNode();
                }
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
