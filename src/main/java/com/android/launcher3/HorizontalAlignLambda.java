/*
 * Composable body that emits an outer layout node with up to three optional slots and, nested
 * inside it, a box node that always places the arrangement lambda. combine either skips the whole
 * group or opens the outer node and writes its measure policy, local map, key hash and modifier.
 * It then renders the start, center and end slots, each in its own replaceable group, and opens
 * the inner box node with a bottom HorizontalAlignElement. Node starts and ends must stay paired:
 * the two endNode calls close the inner box first, then the outer node.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;

public final class HorizontalAlignLambda extends Lambda implements ComposableContent {
    /**
     * Each slot may be null; a null slot emits only its empty replaceable group.
     */
    public final ComposableContent startSlot;
    public final ComposableContent centerSlot;
    public final ComposableContent endSlot;
    public final long paddingStart;
    public final long paddingTop;
    public final long paddingEnd;
    public final long horizontalArrangement;
    /**
     * Unlike the three slots, this lambda is placed in the inner box without a null check.
     */
    public final androidx.compose.runtime.internal.ComposableLambda arrangement;

    public HorizontalAlignLambda(
            ComposableContent startSlot,
            ComposableContent centerSlot,
            ComposableContent endSlot,
            long paddingStart,
            long paddingTop,
            long paddingEnd,
            long horizontalArrangement,
            androidx.compose.runtime.internal.ComposableLambda arrangement) {
        // Arity 2 matches combine's two arguments, the Composer and the change flags.
        super(2);
        this.startSlot = startSlot;
        this.centerSlot = centerSlot;
        this.endSlot = endSlot;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.horizontalArrangement = horizontalArrangement;
        this.arrangement = arrangement;
    }

    @Override
    public final Object combine(Object obj1, Object obj2) {
        final Composer composer = (Composer) obj1;
        // When the low two bits of the flags equal 2 and the composer allows skipping, nothing is
        // emitted and earlier output stays; for example flags 6 give 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            Modifier modifier = androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.lLIlyyVPVm2(
                    LayoutDirection.Ltr, Alignments.Center);

            // Policy, key hash, local map and modifier are gathered before the node starts because
            // the Updater.set calls below write them into it.
            LayoutPolicy rowPolicy = ComposeFactory.create(ArgDefaults.Start, LauncherHelper.TOP, composer, 0);
            final int rowHash = composer.getCompoundKeyHash();
            final CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier rowModifier = BitUtils.composeModifier(composer, modifier);

            ComposeRuntime.INSTANCE.getClass();
            // Node factory shared by both createNode calls in this method.
            Function0 nodeDefaults = ModelDefaults.DEFAULT_MODE;
            // On first composition a new node is created; on recomposition the existing node is
            // reused, so the node count must stay the same between runs.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeDefaults);
            } else {
                composer.useNode();
            }

            ComposeKey measurePolicyKey = ModelDefaults.MODE_THIRD;
            Updater.set(composer, measurePolicyKey, rowPolicy);
            ComposeKey localMapKey = ModelDefaults.MODE_SECOND;
            Updater.set(composer, localMapKey, rowLocalMap);

            ComposeKey hashKey = ModelDefaults.MODE_FOURTH;
            // The hash is written only on insertion or when the stored key differs, which avoids a
            // redundant update on unchanged recompositions.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.getCurrentKey(), rowHash)) {
                ResultFormatter.configureBuilder(rowHash, composer, rowHash, hashKey);
            }

            ComposeKey modifierKey = ModelDefaults.MODE_FIRST;
            Updater.set(composer, modifierKey, rowModifier);

            // Separate replaceable groups with fixed keys let one slot switch between null and
            // non-null without shifting the stored state of the other slots.
            composer.startReplaceableGroup(-1924971291);

            ComposableContent startSlot = this.startSlot;

            if (startSlot != null) {

                // The start content is wrapped in a keyed composable lambda and provided together
                // with a DrawListener built from paddingStart.
                long padding = this.paddingStart;
                ComposeUtils.provideContent(
                        CompositionLocalHolder.INSTANCE.invoke(
                                new DrawListener(padding)),
                        ComposableUtils.composableLambda(934657765,
                                new ComposableLambdaImpl(startSlot, 0),
                                composer), composer, 56);
            }

            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1924961479);

            ComposableContent centerSlot = this.centerSlot;

            if (centerSlot != null) {

                Descriptor descriptor = CompositionKeys.rememberKey(
                        LayoutConstants2.sizeSmall, composer);

                // The center content lambda is built from both startSlot and centerSlot.
                androidx.compose.runtime.internal.ComposableLambda content = ComposableUtils.composableLambda(
                        434448772, new ComposeLambdaImpl2(startSlot, 0, centerSlot), composer);

                long top = this.paddingTop;
                // paddingTop is used as the first argument when the center content is placed.
                ComparatorUtils.place(top, descriptor, content, composer, 384);
            }

            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1924936431);

            ComposableContent endSlot = this.endSlot;

            if (endSlot != null) {

                Descriptor descriptor = CompositionKeys.rememberKey(
                        LayoutConstants2.modeAlternate, composer);

                androidx.compose.runtime.internal.ComposableLambda content = ComposableUtils.composableLambda(-796843771, new ComposableLambdaImpl(endSlot, 1), composer);

                long end = this.paddingEnd;
                // paddingEnd is used as the first argument when the end content is placed.
                ComparatorUtils.place(end, descriptor, content, composer, 384);
            }

            composer.endReplaceableGroup();

            LayoutAlignment verticalArrangement = LauncherHelper.BOTTOM;
            HorizontalAlignElement params = new HorizontalAlignElement(verticalArrangement);

            LayoutNode layoutNode = BoxLayout.box(LauncherHelper.TOP_START, false);
            int compositionHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierChain = BitUtils.composeModifier(composer, params);

            // Started before the outer node ends, so the box becomes a child of that node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeDefaults);
            } else {
                composer.useNode();
            }

            Updater.set(composer, measurePolicyKey, layoutNode);
            Updater.set(composer, localMapKey, compositionLocalMap);

            // Same conditional hash write as for the outer node.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.getCurrentKey(), compositionHash)) {
                ResultFormatter.configureBuilder(compositionHash, composer, compositionHash, hashKey);
            }

            Updater.set(composer, modifierKey, modifierChain);

            int padding1 = LayoutConstants2.modeDefault;
            Descriptor descriptor1 = CompositionKeys.rememberKey(
                    10, composer);

            long center = this.horizontalArrangement;
            androidx.compose.runtime.internal.ComposableLambda slot6 = this.arrangement;

            // Change flags of 0 are passed here, while the center and end placements pass 384.
            ComparatorUtils.place(center, descriptor1, slot6, composer, 0);

            // Closes the inner box; the next call closes the outer node.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
