/*
 * Measure scope for subcomposition in a lookahead setting. Density, font scale, layout direction,
 * unit conversions and layout calls all forward to the scope that the SubcompositionState held at
 * construction. subcompose first returns the child measurables of a slot node already mapped to
 * the slot id. Otherwise it records the id in the post-lookahead slot list at the current index
 * and precomposes the id on first sight. That first precompose also requests lookahead relayout or
 * remeasure on the root. It then returns the precomposed node's child delegates, each marked as
 * detached from the parent lookahead.
 */
package com.android.launcher3;

import java.util.List;
import java.util.Map;
import androidx.compose.ui.unit.LayoutDirection;

public final class LookaheadMeasureScope implements SubcomposeMeasurer, MeasureDensityScope {
    public final SubcomposeScope lazySubcomposeMeasurer;
    public final SubcompositionState lookaheadState;

    public LookaheadMeasureScope(SubcompositionState lookaheadState) {
        this.lookaheadState = lookaheadState;
        // The scope reference is copied once, so a later replacement of lookaheadState.scope is
        // not seen by this object.
        this.lazySubcomposeMeasurer = lookaheadState.scope;
    }

    @Override
    public final int roundToPx(long j) {
        return this.lazySubcomposeMeasurer.roundToPx(j);
    }

    @Override
    public final float getFontScale() {
        return this.lazySubcomposeMeasurer.fontScale;
    }

    @Override
    public final long toSpPacked(float f) {
        return this.lazySubcomposeMeasurer.toSpPacked(f);
    }

    @Override
    public final long toDpSize(long j) {
        return ResultFormatter.toDpSize(j, this.lazySubcomposeMeasurer);
    }

    @Override
    public final float toDpFromIntPx(int i) {
        return this.lazySubcomposeMeasurer.toDpFromIntPx(i);
    }

    @Override
    public final float toDp(long j) {
        return ResultFormatter.toPx(j, this.lazySubcomposeMeasurer);
    }

    @Override
    public final float getDensity() {
        return this.lazySubcomposeMeasurer.density;
    }

    @Override
    public final float toDpFromPx(float f) {
        // Pixels are divided by density; for example, 6 px at density 2 gives 3.
        return f / this.lazySubcomposeMeasurer.getDensity();
    }

    @Override
    public final float roundToPxFromSp(long j) {
        return ComposerHelper.spToPx(j, this.lazySubcomposeMeasurer);
    }

    @Override
    public final int roundToPx(float f) {
        return ResultFormatter.roundToPx(this.lazySubcomposeMeasurer, f);
    }

    @Override
    public final float toPx(float f) {
        // The inverse of toDpFromPx: 3 at density 2 gives 6 px.
        return this.lazySubcomposeMeasurer.getDensity() * f;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.lazySubcomposeMeasurer.layoutDirection;
    }

    @Override
    public final long toPxFromSp(long j) {
        return ResultFormatter.sumOffsets(j, this.lazySubcomposeMeasurer);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.lazySubcomposeMeasurer.isLookingAhead();
    }

    @Override
    public final LayoutResult layout(int i, int i2, Map alignmentLines, Function1 placementBlock) {
        return this.lazySubcomposeMeasurer.layout(i, i2, alignmentLines, placementBlock);
    }

    @Override
    public final List subcompose(Object obj, ComposableContent content) {
        SlotNode nodeLookaheadDelegate = (SlotNode) this.lookaheadState.slotIdToNode.get(obj);
        // A missing node yields null, which sends control into the post-lookahead path below.
        List childMeasurables = nodeLookaheadDelegate != null ? nodeLookaheadDelegate.getChildMeasurables() : null;
        if (childMeasurables == null) {
            SlotIdList postLookaheadComposedSlotIds = this.lookaheadState.postLookaheadComposedSlotIds;
            int i = postLookaheadComposedSlotIds.size;
            int i2 = this.lookaheadState.currentPostLookaheadIndex;
            // The write index may equal the list size, which appends, or be smaller, which
            // overwrites. For example, with size 3 and index 1, slot 1 is replaced and the index
            // becomes 2. An index above the size is rejected below.
            if (i >= i2) {
                if (i == i2) {
                    postLookaheadComposedSlotIds.add(obj);
                } else {
                    postLookaheadComposedSlotIds.set(i2, obj);
                }
                this.lookaheadState.currentPostLookaheadIndex++;
                // Precomposing and requesting a root pass happen only when precomposeMap has no
                // entry for this slot id.
                if (!this.lookaheadState.precomposeMap.containsKey(obj)) {
                    SubcompositionState state = this.lookaheadState;
                    PrecomposedSlotHandle handle = state.precompose(obj, content);
                    state.postLookaheadHandles.put(obj, handle);
                    SlotNode root = state.root;
                    // Root layout state 3 leads to a lookahead relayout request; any other state
                    // leads to a lookahead remeasure request.
                    if (root.layoutDelegate.layoutState == 3) {
                        root.requestLookaheadRelayout(true);
                    } else {
                        SlotNode.requestLookaheadRemeasure(root, true, 6);
                    }
                }
                SlotNode slotNode = (SlotNode) this.lookaheadState.precomposeMap.get(obj);
                // If precomposeMap still holds no node for the id, the shared empty list is
                // returned.
                if (slotNode != null) {
                    childMeasurables = slotNode.layoutDelegate.measurePassDelegate.getChildDelegates();
                    // The cast relies on getChildDelegates returning a VectorBackedList; any other
                    // List type throws ClassCastException.
                    VectorBackedList delegates = (VectorBackedList) childMeasurables;
                    int count = delegates.vector.size;
                    // Mark each child as detached from the parent's lookahead pass.
                    for (int i3 = 0; i3 < count; i3++) {
                        ((ChildDelegate) delegates.get(i3)).passState.detachedFromParentLookahead = true;
                    }
                } else {
                    childMeasurables = ListConstants.EMPTY;
                }
                return childMeasurables;
            }
            throw new IllegalArgumentException("Error: currentPostLookaheadIndex cannot be greater than the size of thepostLookaheadComposedSlotIds list.");
        }
        return childMeasurables;
    }
}
