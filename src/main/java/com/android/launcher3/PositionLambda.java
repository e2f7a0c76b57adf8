/*
 * A one-argument function object that is invoked with a packed long position. It reads the current
 * PositionState from the shared holder, passes it together with the position and the stored
 * factor, extent, anchor and callback to PositionHelpers.applyPosition, and returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PositionLambda extends Lambda implements Function1 {
    public final Anchor anchor;
    public final Extent extent;
    public final float factor;
    public final ValueHolder6 holder;
    public final Function1 callback;

    public PositionLambda(ValueHolder6 valueHolder, float f, Extent extent, Anchor anchor, Function1 callback) {
        // An arity of 1 matches Function1.
        super(1);
        this.holder = valueHolder;
        this.factor = f;
        this.extent = extent;
        this.anchor = anchor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        // The holder is read on every call, not at construction, so later updates to its value are
        // seen.
        Object obj2 = this.holder.value;
        RuntimeHelpers.checkNotNull(obj2);
        PositionState state = (PositionState) obj2;
        Anchor anchor = this.anchor;
        Function1 callback = this.callback;
        PositionHelpers.applyPosition(state, longValue, this.factor, this.extent, anchor, callback);
        return Unit.INSTANCE;
    }
}
