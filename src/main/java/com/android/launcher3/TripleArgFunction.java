/*
 * Three-argument lambda that adds fixed offsets to a width and height, clamps each against the
 * packed origin constraints, and lays the result out through the owner's measureScope with the
 * given placement callback.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class TripleArgFunction extends Lambda implements TernaryFunction {
    public final int callSite;
    public final MeasureHost owner;
    public final long origin;
    public final int offsetX;
    public final int offsetY;

    public TripleArgFunction(MeasureHost owner, long origin, int offsetX, int offsetY, int callSite) {
        // Arity 3 matches the three arguments that invoke takes.
        super(3);
        this.callSite = callSite;
        this.owner = owner;
        this.origin = origin;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // The first two arguments must be Numbers and the third a PlacementCallback, or the casts
        // throw.
        int x = ((Number) a).intValue();
        int y = ((Number) b).intValue();
        PlacementCallback action = (PlacementCallback) c;
        // For example, x = 100 with offsetX = 16 gives dx = 116, which constrainWidth then clamps
        // against origin; y is handled the same way with offsetY.
        int dx = x + this.offsetX;
        int bx = ConstraintsMath.constrainWidth(this.origin, dx);
        int dy = y + this.offsetY;
        int by = ConstraintsMath.constrainHeight(this.origin, dy);
        PlacementOptions mode = PlacementOptions.DEFAULT;
        return this.owner.measureScope.layout(bx, by, mode, action);
    }
}
