package com.android.launcher3;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

/**
 * The offset block of a drifting text (ComposableLambdaSet's one call, kind 1) under the name that text
 * gives it; its first-commit body is DispatchLambda case 1 (the same (receiver, kind, extra) shape and
 * kind: the two animated states' values rounded into an IntOffset), which this name hands on to.
 */
public final class OffsetLambda implements Function1<Density, Object> {
    private final DispatchLambda offset;

    public OffsetLambda(State x, int kind, State y) {
        this.offset = new DispatchLambda(x, kind, y);
    }

    @Override
    public Object invoke(Density density) {
        return offset.invoke(density);
    }
}
