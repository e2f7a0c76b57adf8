/*
 * Runs one of eight behaviours, chosen by a case index fixed at construction, as a two-argument
 * function over three captured objects whose types depend on the case. Cases 0, 1, 3, 4 and the
 * default are composable bodies: they take a Composer and change flags, and they share the same
 * early skip check. Case 2 turns packed constraints into grid column sizes and offsets. Cases 5
 * and 6 take two floats and start a launch or advance a scroll. Cases 3, 4 and the default emit a
 * node in a fixed order: read the group key and locals, start the node, create or reuse it, update
 * its remembered values, run the child content, then end the node.
 */
package com.android.launcher3;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * One instance serves a single case for its whole life, because the case index and the captured
 * objects are final and are read again on every combine call.
 */
public final class DispatchLambda extends Lambda<Object> implements Combiner {
    /**
     * Selects the branch in combine. Values 0 to 6 pick their matching case, and any other value,
     * including negatives, runs the default branch.
     */
    public final int caseIndex;

    /**
     * Captured value whose type depends on the case. It may be a composable lambda, a
     * ContinuationLambda, a ScrollDispatcher, a HistoryEntry, a ValueHolder or a Combiner.
     */
    public final Object owner;

    public final Object receiver;
    /**
     * Captured value cast per case, for example to EmptyMarker7, Modifier, Payload2,
     * FlowController, LaunchScope, ScrollLogic or ContentPaddingScope.
     */
    public final Object state;

    /**
     * The arity passed to super is 2, which matches the two parameters that combine takes.
     */
    public DispatchLambda(Object receiver, Object state, Object owner, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.state = state;
        this.owner = owner;
    }

    /**
     * The meaning of both arguments depends on the case. Usually they are a Composer and an
     * Integer of change flags, but case 2 takes a Density and an IntervalList, and cases 5 and 6
     * take two Numbers. Case 2 returns a SpanResult and every other case returns Unit.
     */
    @Override
    public final Object combine(Object composer, Object changed) {
        // Case 4 and the default branch pass this as the first argument to the modifier they
        // build.
        LayoutDirection layoutDirection = LayoutDirection.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        Object state = this.state;
        Object owner = this.owner;
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                // The body is skipped only when the low two bits equal 2 and the composer is
                // skipping. For example, flags 6 (binary 110) give 2 and may skip, while flags 7
                // give 3 and always run the body.
                if ((changedFlags & 3) == 2) {
                    if (currentComposer.getSkipping()) {
                        currentComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                DescendantView descendantView = (DescendantView) receiver;
                androidx.compose.runtime.internal.ComposableLambda composableLambdaWrapper = (androidx.compose.runtime.internal.ComposableLambda) owner;
                Dispatcher.dispatch(descendantView, (EmptyMarker7) state, composableLambdaWrapper, currentComposer, 0);
                return unit;
            }
            case 1: {
                Composer currentComposer = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                if ((changedFlags & 3) == 2) {
                    if (currentComposer.getSkipping()) {
                        currentComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // A MultiCaseLambda with case 0 wraps the owner and the item host. The remembered
                // result is then handed to ListDispatcher with the state treated as a Modifier.
                ContinuationLambda continuationLambda = (ContinuationLambda) owner;
                LazyItemHost lazyItemHost = (LazyItemHost) receiver;
                androidx.compose.runtime.internal.ComposableLambda rememberCachedValue = ComposableUtils.rememberCachedValue(1156688164, new MultiCaseLambda(continuationLambda, 0, lazyItemHost), currentComposer);
                ListDispatcher.dispatch(lazyItemHost, (Modifier) state, rememberCachedValue, currentComposer, 384);
                return unit;
            }
            case 2: {
                Density density = (Density) composer;
                long constraints = ((IntervalList) changed).value;
                // A width of Integer.MAX_VALUE means the parent gave no bound, and in that case no
                // column count could be computed.
                if (IntervalList.unpackWidth(constraints) == Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.");
                }
                // Padding and the final dispatch both use left-to-right direction, whatever
                // direction the caller is laid out in.
                LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
                ContentPaddingScope contentPadding = (ContentPaddingScope) receiver;
                float startPadding = androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.gsVpNsikdDzUscOxaJ5(contentPadding, layoutDirection2);
                float horizontalPadding = androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.Vfv32Ld1YOv5wuTXHmgEya9v1TK(contentPadding, layoutDirection2) + startPadding;
                // This is the width left after the start and end padding are rounded to pixels.
                // For example, a width of 1000 with padding that rounds to 32 leaves 968.
                int availableWidth = IntervalList.unpackWidth(constraints) - density.roundToPx(horizontalPadding);
                ScrollDispatcher scrollDispatcher = (ScrollDispatcher) owner;
                int columnSpacingPx = density.roundToPx(scrollDispatcher.getScrollFactor());
                // Each column needs its minimum size plus one gap, and adding one gap to the width
                // covers the last column, which has none. With 968 px, a gap of 8 and a minimum of
                // 100, the count is 976 / 108 = 9. The max keeps at least one column when the
                // minimum is wider than the space.
                int columnsInRow = Math.max((availableWidth + columnSpacingPx) / (density.roundToPx(((Payload2) state).minSize) + columnSpacingPx), 1);
                // Gaps sit only between columns, so 9 columns use 8 gaps: 968 - 64 = 904.
                int usedWidth = availableWidth - ((columnsInRow - 1) * columnSpacingPx);
                int columnWidth = usedWidth / columnsInRow;
                // In the example, 904 / 9 gives 100 remainder 4, so four columns get 101 and five
                // get 100, which sum to 904.
                int extraSpace = usedWidth % columnsInRow;
                // The leftover pixels go one each to the first columns.
                ArrayList<Integer> columnWidths = new ArrayList<>(columnsInRow);
                for (int column = 0; column < columnsInRow; column++) {
                    columnWidths.add(Integer.valueOf(column < extraSpace ? columnWidth + 1 : columnWidth));
                }
                int[] trackSizes = CollectionUtils.toIntArray(columnWidths);
                // The offsets array starts zero-filled, is passed with the sizes to
                // dispatchScroll, and both arrays are returned together in SpanResult.
                int[] trackOffset = new int[trackSizes.length];
                scrollDispatcher.dispatchScroll(density, availableWidth, trackSizes, layoutDirection2, trackOffset);
                return new SpanResult(trackSizes, trackOffset);
            }
            case 3: {
                Composer currentComposer = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                if ((changedFlags & 3) == 2) {
                    if (currentComposer.getSkipping()) {
                        currentComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                float verticalPadding = LaunchHelper.VERTICAL_PADDING;
                // The receiver modifier is given the vertical padding through two layout modifier
                // calls and then combined with the FlowController state.
                Modifier rememberValue = DefaultMethodInvoker.rememberValue(androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.ouDGrEkxzvcgTnvnvBjeWGVixVNia(androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.YvU3O4obomH((Modifier) receiver, 0.0f, verticalPadding, 1)), (FlowController) state);
                ColumnMeasurePolicy shadowShape = ShapeCache.getOrCreate(ContentSizes.DEFAULT, LauncherHelper.START, currentComposer, 0);
                // The group key and locals map are read before startReusableNode, so they describe the
                // enclosing group, not the new node.
                int compoundKeyHash = currentComposer.groupKey;
                // Both values must be captured before startReusableNode, as the earlier comment
                // explains.
                CompositionLocalMap parentMap = currentComposer.getCurrentCompositionLocalMap();
                Modifier nextFlowController = BitUtils.combineFlow(currentComposer, rememberValue);
                ComposeRuntime.CURRENT.getClass();
                Function0 composing = ModelDefaults.DEFAULT_MODE;
                // startReusableNode must be paired with the endNode at the bottom of this case, or
                // the composer's group structure is left unbalanced.
                currentComposer.startReusableNode();
                // A new node is created while inserting. Otherwise the existing node is reused and
                // only the remembered values below are refreshed.
                if (currentComposer.getInserting()) {
                    currentComposer.createNode(composing);
                } else {
                    currentComposer.useNode();
                }
                // The measure policy, the locals map and the modifier are stored in this order,
                // under the third, second and first mode keys.
                ComposerSlots.updateRememberedValue(currentComposer, ModelDefaults.MODE_THIRD, shadowShape);
                ComposerSlots.updateRememberedValue(currentComposer, ModelDefaults.MODE_SECOND, parentMap);
                ComposeKey parentKey = ModelDefaults.key;
                // The key-hash setup runs on first insertion, or when the slot's remembered value
                // no longer equals the current group key.
                if (currentComposer.getInserting() || !Intrinsics.areEqual(currentComposer.rememberedValue(), compoundKeyHash)) {
                    ResultFormatter.configureBuilder(compoundKeyHash, currentComposer, compoundKeyHash, parentKey);
                }
                ComposerSlots.updateRememberedValue(currentComposer, ModelDefaults.MODE_FIRST, nextFlowController);
                ((androidx.compose.runtime.internal.ComposableLambda) owner).invoke(PreferenceScope.value, currentComposer, 6);
                currentComposer.endNode();
                return unit;
            }
            case 4: {
                Composer currentComposer = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                if ((changedFlags & 3) == 2) {
                    if (currentComposer.getSkipping()) {
                        currentComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Horizontal padding only on the sides that have a neighbouring slot.
                Modifier contentModifier = androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.pLjd6MkMHNPcFZr6OEL1(SpecialEffectsUtils.weight(layoutDirection, 1.0f),
                        ((Combiner) receiver) != null ? LaunchHelper.HORIZONTAL_PADDING : 0, 0.0f,
                        ((Combiner) state) != null ? LaunchHelper.HORIZONTAL_PADDING : 0, 0.0f, 10);
                // Same node-emitting sequence as case 3, but with a top-start box policy whose
                // flag is false, where the default branch passes true.
                MeasurePolicyHolder measurePolicy = BoxLayout.measurePolicy(LauncherHelper.TOP_START, false);
                int compoundKeyHash = currentComposer.groupKey;
                CompositionLocalMap parentMap = currentComposer.getCurrentCompositionLocalMap();
                Modifier nextFlowController = BitUtils.combineFlow(currentComposer, contentModifier);
                ComposeRuntime.CURRENT.getClass();
                Function0 composing = ModelDefaults.DEFAULT_MODE;
                currentComposer.startReusableNode();
                if (currentComposer.getInserting()) {
                    currentComposer.createNode(composing);
                } else {
                    currentComposer.useNode();
                }
                ComposerSlots.updateRememberedValue(currentComposer, ModelDefaults.MODE_THIRD, measurePolicy);
                ComposerSlots.updateRememberedValue(currentComposer, ModelDefaults.MODE_SECOND, parentMap);
                ComposeKey parentKey = ModelDefaults.key;
                if (currentComposer.getInserting() || !Intrinsics.areEqual(currentComposer.rememberedValue(), compoundKeyHash)) {
                    ResultFormatter.configureBuilder(compoundKeyHash, currentComposer, compoundKeyHash, parentKey);
                }
                ComposerSlots.updateRememberedValue(currentComposer, ModelDefaults.MODE_FIRST, nextFlowController);
                ((androidx.compose.runtime.internal.ComposableLambda) owner).invoke(currentComposer, 0);
                currentComposer.endNode();
                return unit;
            }
            case 5: {
                // The first float becomes the velocity for the launched block. The second argument
                // is still cast to Number.
                float velocity = ((Number) composer).floatValue();
                ((Number) changed).floatValue();
                HistoryEntry historyEntry = (HistoryEntry) owner;
                LaunchScope launchScope = (LaunchScope) state;
                LaunchBlock launchBlock = new LaunchBlock(velocity, launchScope, historyEntry, null);
                // The coroutine block carries the velocity, the scope and the history entry, and
                // is launched on the receiver with null for the two middle arguments.
                LaunchUtils.launch((Launcher2) receiver, null, null, launchBlock, 3);
                return unit;
            }
            case 6: {
                float pixels = ((Number) composer).floatValue();
                ((Number) changed).floatValue();
                // Shared accumulator for the pixels already applied. Each call handles only the
                // delta between the new total and this value.
                FloatRef scrolledSoFar = (FloatRef) receiver;
                // For example, if 30 px were already applied and the new total is 50, then
                // scrolled is 20.
                float scrolled = pixels - scrolledSoFar.value;
                ScrollLogic scrollLogic = (ScrollLogic) state;
                long offset = scrollLogic.toNanos(scrollLogic.toTime(scrolled));
                ScrollLogic targetLogic = ((ValueHolder) owner).value;
                // The delta is turned into a time and then into a nanosecond offset. A ScrollLogic
                // is created from the target's key at that offset, and the amount it reports is
                // converted back.
                float consumed = scrollLogic.toTime(scrollLogic.toFloat(ScrollLogic.create(targetLogic, targetLogic.key, offset, 1)));
                // The accumulator grows by the consumed amount rather than by the raw delta, so
                // the next call's delta carries any part that was not consumed.
                scrolledSoFar.value += consumed;
                return unit;
            }
            default: {
                Composer currentComposer = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                if ((changedFlags & 3) == 2) {
                    if (currentComposer.getSkipping()) {
                        currentComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The container is tagged with the layout id "Container" before the drawing
                // modifier is added.
                Modifier layoutId = androidx.compose.ui.layout.UPvKxtElJsYWfWLV6enzF.tGI8QZfjRuWHnznOZMOKnJ(layoutDirection, "Container");
                MutableState stateHolder = (MutableState) receiver;
                // The property reads the MutableState through its value getter, so the drawing
                // lambda sees the current value each time it reads it.
                LayoutDirectionProperty layoutDirectionProperty = new LayoutDirectionProperty(stateHolder, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
                float spacing = Spacing.VALUE;
                ContentPaddingScope contentPadding = (ContentPaddingScope) state;
                // A ContinuationLambda with case 10 receives the property and the content padding
                // and is applied as the drawing modifier.
                Modifier contentModifier = androidx.compose.ui.draw.UPvKxtElJsYWfWLV6enzF.tGI8QZfjRuWHnznOZMOKnJ(layoutId, new ContinuationLambda(layoutDirectionProperty, 10, contentPadding));
                MeasurePolicyHolder measurePolicy = BoxLayout.measurePolicy(LauncherHelper.TOP_START, true);
                int compoundKeyHash = currentComposer.groupKey;
                CompositionLocalMap parentMap = currentComposer.getCurrentCompositionLocalMap();
                Modifier nextFlowController = BitUtils.combineFlow(currentComposer, contentModifier);
                ComposeRuntime.CURRENT.getClass();
                Function0 composing = ModelDefaults.DEFAULT_MODE;
                currentComposer.startReusableNode();
                if (currentComposer.getInserting()) {
                    currentComposer.createNode(composing);
                } else {
                    currentComposer.useNode();
                }
                ComposerSlots.updateRememberedValue(currentComposer, ModelDefaults.MODE_THIRD, measurePolicy);
                ComposerSlots.updateRememberedValue(currentComposer, ModelDefaults.MODE_SECOND, parentMap);
                ComposeKey parentKey = ModelDefaults.key;
                if (currentComposer.getInserting() || !Intrinsics.areEqual(currentComposer.rememberedValue(), compoundKeyHash)) {
                    ResultFormatter.configureBuilder(compoundKeyHash, currentComposer, compoundKeyHash, parentKey);
                }
                ComposerSlots.updateRememberedValue(currentComposer, ModelDefaults.MODE_FIRST, nextFlowController);
                ((Combiner) owner).combine(currentComposer, 0);
                // This closes the node opened by startReusableNode earlier in this branch.
                currentComposer.endNode();
                return unit;
            }
        }
    }
}
