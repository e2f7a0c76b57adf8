/*
 * Places a single Placeable at offset (0, 0) with zero z-index when invoked with a placement
 * scope; kind picks between absolute and layout-direction-relative placement.
 */
package com.android.launcher3;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PlaceAtOrigin implements Function1 {
    public final int kind;
    public final Placeable target;

    public PlaceAtOrigin(Placeable target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        Placeable.PlacementScope drawResult = (Placeable.PlacementScope) p0;
        // Kind 0 uses place, and any other value uses placeRelative, which mirrors the x position
        // in right-to-left layouts.
        switch(kind) {
            case 0:
                Placeable thiz = this.target;
                drawResult.place(thiz, 0, 0, 0.0F);
                return Unit.INSTANCE;
            default:
                Placeable thiz2 = this.target;
                drawResult.placeRelative(thiz2, 0, 0, 0.0F);
                return Unit.INSTANCE;
        }
    }
}
