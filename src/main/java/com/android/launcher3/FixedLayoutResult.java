/*
 * Holds a fixed layout outcome (a result code, flags and extra attributes) and, on reset, runs the
 * stored placement block in a scope taken from the controller's node. The gate picks the scope:
 * while it reports looking ahead and the owner has a lookahead delegate, that delegate's scope is
 * used; otherwise the owner's own placement scope is used.
 */
package com.android.launcher3;

import java.util.Map;

public final class FixedLayoutResult implements LayoutStateHolder {
    public final Map extras;
    public final LayoutController controller;
    public final LayoutGate gate;
    public final int flags;
    public final int resultCode;
    public final PlacementCallback placementBlock;

    public FixedLayoutResult(int resultCode, int flags, Map extras, LayoutGate gate, LayoutController controller,
            PlacementCallback placementBlock) {
        this.resultCode = resultCode;
        this.flags = flags;
        this.extras = extras;
        this.gate = gate;
        this.controller = controller;
        this.placementBlock = placementBlock;
    }

    @Override
    public final int getIndex() {
        return resultCode;
    }

    @Override
    public final int getCount() {
        // Reports the flags value given to the constructor as the count.
        return flags;
    }

    @Override
    public final PlacementCallback getParent() {
        return null;
    }

    @Override
    public final Map getAttributes() {
        return extras;
    }

    @Override
    public final void reset() {
        // The owner is cast to MeasureDelegate on both paths, so any other owner type throws
        // ClassCastException.
        boolean lookingAhead = gate.isLookingAhead();
        PlacementCallback placementBlock = this.placementBlock;
        LayoutController controller = this.controller;
        if (lookingAhead) {
            LookaheadDelegate lookahead = ((MeasureDelegate) controller.node.layoutDelegate.owner).lookaheadDelegate;
            if (lookahead != null) {
                placementBlock.apply(lookahead.placementScope);
                return;
            }
        }
        // Reached when not looking ahead, or when looking ahead but no lookahead delegate exists.
        placementBlock.apply(((MeasureDelegate) controller.node.layoutDelegate.owner).placementScope);
    }
}
