package com.android.launcher3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Places the target at offset (0, 0); kind picks absolute or layout-direction-relative placement.
 */
public final class PlaceAtOrigin implements Function1 {
    public final int kind;
    public final SizedLayout target;

    public PlaceAtOrigin(SizedLayout target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        DrawScope2 drawResult = (DrawScope2) p0;
        // Kind 0 uses place; any other kind uses placeRelative, which mirrors the position in
        // right-to-left layouts.
        switch(kind) {
            case 0:
                SizedLayout thiz = this.target;
                DrawScope2.place(drawResult, thiz, 0, 0);
                return Unit.INSTANCE;
            default:
                SizedLayout thiz2 = this.target;
                DrawScope2.placeRelative(drawResult, thiz2, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
