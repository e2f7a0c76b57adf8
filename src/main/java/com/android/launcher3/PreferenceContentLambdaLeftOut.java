/*
 * Lays out the given content lambda inside a single box layout node, picking the box's modifier by
 * variant. Each invoke receives a Composer and the changed flags. When nothing changed and the
 * composer may skip, it skips the whole group. Otherwise it opens a reusable node and sets the
 * node's measure policy, composition locals, compound key hash and modifier. It then composes the
 * content inside the node and closes it, and this order must hold because the content's nodes
 * become children of the open node.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * PreferenceContentLambda's variants 1 (a size-bounded centered box) and the default (an aligned
 * centered box), moved out verbatim (variant 0, the column, builds in PreferenceContentLambda):
 * nothing creates them, and the sizes and alignments they lay out with stand in no file
 * (SizeDefaults.baseSize / mediumSize, Alignment.start / end, the sizeIn / alignIn of a
 * SizeModifiers class that no library holds), nor do BoxLayout, MeasurePolicy (project) or
 * CompositeKeyUpdater. Stays on the left-out list.
 */
public final class PreferenceContentLambdaLeftOut extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke: 1 takes the size-bounded box and every other value takes the
     * default branch.
     */
    public final int variant;
    /**
     * The composable composed as the box's only content, called with the composer and changed
     * flags of 0.
     */
    public final ComposableLambda content;

    /**
     * Passes arity 2 to Lambda, matching invoke's two arguments (the Composer and the changed
     * flags).
     */
    public PreferenceContentLambdaLeftOut(ComposableLambda content, int variant) {
        super(2);
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposableLambda c = this.content;
        switch (this.variant) {
            case 1:
                Composer composer2 = (Composer) obj;
                // The low two bits of the changed flags equal to 2 mean no input changed and no
                // recomposition was forced. Together with getSkipping, this lets the existing node
                // and its content stay untouched.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Constrains size between the base and medium sizes before centering the
                    // content.
                    Modifier sizedModifier = androidx.compose.foundation.layout.SizeModifiers.sizeIn(LayoutDirection.type, SizeDefaults.baseSize, SizeDefaults.mediumSize);
                    MeasurePolicy measurePolicy = BoxLayout.rememberBox(LauncherHelper.CENTER, false);
                    // Read before the node opens, so the hash and locals belong to the caller's
                    // position in the composition.
                    int currentCompositeKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localCompositeHash = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = BitUtils.obtainChain(composer2, sizedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 compositionLocalDefaults = ComposeUiNode.Companion.getConstructor();
                    // On the first composition (inserting) a new node is created from the
                    // ComposeUiNode constructor. Later passes reuse the node already in the slot
                    // table.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(compositionLocalDefaults);
                    } else {
                        composer2.useNode();
                    }
                    // Each set-impl call writes its value to the node only when it is new or
                    // differs from the last one stored.
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer2, localCompositeHash, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    CompositeKeyUpdater compositionLocalDefaults2 = ModelDefaults.MODE_COMPOSE;
                    // The hash is written only on insert or when the remembered value differs. For
                    // example, a later pass with the same hash as before leaves the node's key as
                    // it was.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        ResultFormatter.configureBuilder(currentCompositeKeyHash, composer2, currentCompositeKeyHash, compositionLocalDefaults2);
                    }
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer2, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The box content takes no scope and gets changed flags of 0, so it never
                    // skips on its own flags.
                    c.combine(composer2, 0);
                    // Closes the node opened by startReusableNode. Without it, the composer's
                    // group structure stays unbalanced for everything composed after this box.
                    composer2.endNode();
                    break;
                }
            // Reached for variant 0 and any value other than 1. Its steps match variant 1 except
            // for the modifier.
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // Unlike variant 1, this only aligns the content and does not bound its size.
                    Modifier alignedModifier = androidx.compose.foundation.layout.SizeModifiers.alignIn(LayoutDirection.type, Alignment.start, Alignment.end);
                    MeasurePolicy boxPolicy = BoxLayout.rememberBox(LauncherHelper.CENTER, false);
                    int currentCompositeKeyHash2 = composer3.getCompoundKeyHash();
                    CompositionLocalMap localCompositeHash2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized2 = BitUtils.obtainChain(composer3, alignedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 compositionLocalDefaults3 = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(compositionLocalDefaults3);
                    } else {
                        composer3.useNode();
                    }
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer3, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer3, localCompositeHash2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    CompositeKeyUpdater compositionLocalDefaults4 = ModelDefaults.MODE_COMPOSE;
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        ResultFormatter.configureBuilder(currentCompositeKeyHash2, composer3, currentCompositeKeyHash2, compositionLocalDefaults4);
                    }
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer3, materialized2, ComposeUiNode.Companion.getSetModifier());
                    c.combine(composer3, 0);
                    composer3.endNode();
                    break;
                }
        }
        // Both branches return Unit, including when the group was skipped.
        return Unit.INSTANCE;
    }
}
